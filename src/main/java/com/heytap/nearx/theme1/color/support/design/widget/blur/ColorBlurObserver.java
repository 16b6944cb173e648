package com.heytap.nearx.theme1.color.support.design.widget.blur;

/**
 * A view that draws the blurred image a ColorBlurUtil makes.
 */
public interface ColorBlurObserver {
    /**
     * Called with the latest blurred image and its position each time the blur is redone.
     */
    void updateView(BlurInfo blurInfo);
}
