/*
 * A FrameLayout subclass whose draw dispatch has its GlRenderer draw a frame, and which hands that
 * renderer out to callers on any thread.
 */
package com.heytap.ugcvideo.jalvimex.ui.spherical;

import android.graphics.Canvas;
import android.widget.FrameLayout;

import androidx.annotation.AnyThread;

public final class GlViewGroup extends FrameLayout {

  private GlRenderer renderer;

  protected GlViewGroup() {
    super(null);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    renderer.drawFrame();
    throw null;
  }

  @AnyThread
  public GlRenderer getRenderer() {
    return renderer;
  }
}
