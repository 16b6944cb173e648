/*
 * Forwards clicks that DebouncedClickListener lets through to the wrapped listener, and does
 * nothing when that listener is null.
 */
package app.ui;

import android.view.View;

import app.base.DebouncedClickListener;

import com.heytap.ugcvideo.libprofile.widget.UserCenterContentView;

public class ContentClickListener extends DebouncedClickListener {

	public final UserCenterContentView contentView;

	public final View.OnClickListener listener;

	public ContentClickListener (UserCenterContentView contentView, View.OnClickListener listener) {
		this.contentView = contentView;
		this.listener = listener;
	}

	@Override
	public void onValidClick (View v) {
		if (listener != null) {
			listener.onClick (v);
		}
	}
}
