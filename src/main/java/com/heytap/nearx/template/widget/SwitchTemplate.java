package com.heytap.nearx.template.widget;

import android.animation.AnimatorSet;
import android.graphics.Canvas;
import android.view.View;

/**
 * How one vendor theme draws and animates a switch from its SwitchPropertyBean.
 */
public interface SwitchTemplate {
    <T extends View> void initAnimator(T switchView);

    void initPaint();

    /**
     * Returns the style id kept under version, or defaultValue when this theme has none.
     */
    int getResId(int version, int defaultValue);

    AnimatorSet getToggleAnimator();

    AnimatorSet getStartLoadingAnimator();

    AnimatorSet getStopLoadingAnimator();

    void onMeasureInit(boolean isChecked, boolean isEnabled, SwitchPropertyBean propertyBean);

    <T extends View> void animateWhenStateChanged(T switchView, boolean isChecked, boolean isEnabled,
                                                  SwitchPropertyBean propertyBean);

    void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean propertyBean);

    void onStartLoading(SwitchPropertyBean propertyBean);

    void onStopLoading(SwitchPropertyBean propertyBean);

    void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isLoading, SwitchPropertyBean bean);
}
