package com.brivozo.progress.drawable;

/**
 * The look shared by the circular progress drawables.
 */
public interface CircleStyleable {
    /**
     * Ring width in px.
     */
    void setStrokeWidth(float strokeWidth);

    /**
     * Colour of the full background ring.
     */
    void setBgCircleColor(int color);

    /**
     * Colour of the progress arc.
     */
    void setProgressColor(int color);
}
