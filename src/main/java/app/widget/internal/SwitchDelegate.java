/*
 * Chooses a switch template once, at construction, from the vendor type: the theme2 template for
 * "BP" and DefaultSwitchTemplate otherwise. Every method then forwards its call to that template
 * unchanged. With DefaultSwitchTemplate, initPaint must run before draw, and initAnimator must run
 * before animateWhenStateChanged, onStartLoading and onStopLoading, because those use the paints
 * and animators they create.
 */
package app.widget.internal;

import android.animation.AnimatorSet;
import android.graphics.Canvas;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.template.widget.SwitchPropertyBean;
import com.heytap.nearx.template.widget.SwitchTemplate;
import com.heytap.nearx.theme2.support.widget.SwitchTheme2;
import com.brivozo.widget.NearSwitch;

public class SwitchDelegate {
    /**
     * Assigned by the constructor and used by every forwarding method below.
     */
    public SwitchTemplate template;

    public SwitchDelegate() {
        if (ConfigUtil.getVendorType().equals("BP")) {
            template = new SwitchTheme2();
        } else {
            template = new DefaultSwitchTemplate();
        }
    }

    public int getResId(int version) {
        // -1 is returned when the template has no style for version; DefaultSwitchTemplate maps
        // only version 0.
        return template.getResId(version, -1);
    }

    public AnimatorSet getToggleAnimator() {
        return template.getToggleAnimator();
    }

    public void initPaint() {
        template.initPaint();
    }

    /**
     * The switch is the view whose named properties the template's ObjectAnimators set on each
     * frame.
     */
    public void initAnimator(NearSwitch nearSwitch) {
        template.initAnimator(nearSwitch);
    }

    public void onStopLoading(SwitchPropertyBean propertyBean) {
        template.onStopLoading(propertyBean);
    }

    public AnimatorSet getStartLoadingAnimator() {
        return template.getStartLoadingAnimator();
    }

    /**
     * Starts the animated move to the new checked state; DefaultSwitchTemplate cancels any toggle
     * still running first.
     */
    public void animateWhenStateChanged(NearSwitch nearSwitch, boolean isChecked, boolean isEnabled,
                                        SwitchPropertyBean propertyBean) {
        template.animateWhenStateChanged(nearSwitch, isChecked, isEnabled, propertyBean);
    }

    public void modifyWhenStateChanged(boolean isChecked, SwitchPropertyBean propertyBean) {
        template.modifyWhenStateChanged(isChecked, propertyBean);
    }

    public void onStartLoading(SwitchPropertyBean propertyBean) {
        template.onStartLoading(propertyBean);
    }

    /**
     * Sets the resting state without animation; the parameters pass straight through.
     */
    public void onMeasureInit(boolean htmlChecked, boolean htmlEnabled, SwitchPropertyBean propertyBean) {
        template.onMeasureInit(htmlChecked, htmlEnabled, propertyBean);
    }

    public void draw(Canvas canvas, boolean isChecked, boolean isEnabled, boolean isLoading, SwitchPropertyBean bean) {
        template.draw(canvas, isChecked, isEnabled, isLoading, bean);
    }
}
