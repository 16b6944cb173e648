/*
 * An edit text that chooses one of two setups when it is constructed. When ConfigUtil.isBP() is
 * true, initialisation, the focused stroke colour and hint resets are handed to an EditTextTheme2
 * helper. Otherwise it applies hint attributes itself and, on API 20 and below, sets the cursor
 * drawable through reflection. In both modes the enabled state is forwarded to the helper, and
 * text-selection action modes can be suppressed through actionModeEnabled.
 */
package com.brivozo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.widget.TextView;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.widget.Theme1EditText;
import com.heytap.nearx.theme2.support.widget.EditTextTheme2;
import com.brivozo.R;

import java.lang.reflect.Field;

public class NearEditText extends Theme1EditText {

    /**
     * Assigned in each constructor after super(...) returns, so it is null while the base
     * constructor runs.
     */
    public EditTextTheme2 themeHelper;



    public NearEditText(Context mContext) {
        super(mContext);
        themeHelper = new EditTextTheme2();
        if (ConfigUtil.isBP()) {
            themeHelper.init(this, mContext, null, 0);
        }else {
            initAttributes(mContext,null,0);
        }
    }


    public NearEditText(Context mContext, AttributeSet mAttrs) {
        super(mContext, mAttrs);
        themeHelper = new EditTextTheme2();
        if (ConfigUtil.isBP()) {
            themeHelper.init(this, mContext, mAttrs, 0);
        }else {
            initAttributes(mContext,mAttrs,0);
        }
    }


    public NearEditText(Context mContext, AttributeSet mAttrs, int defStyleAttr) {
        super(mContext, mAttrs, defStyleAttr);
        themeHelper = new EditTextTheme2();
        if (ConfigUtil.isBP()) {
            themeHelper.init(this, mContext, mAttrs, defStyleAttr);
        }else {
            initAttributes(mContext,mAttrs,defStyleAttr);
        }
    }

    /**
     * Used only when isBP() is false.
     */
    public final void initAttributes(Context mContext,AttributeSet mAttrs,int defStyleAttr){
        TypedArray a = mContext.obtainStyledAttributes(mAttrs, R.styleable.Theme1EditText,defStyleAttr, 0);

        // The hint colour applies only when the attribute is present, colorHintEnabled is true and
        // enableTopHint is false. In that case the top-hint text moves into the regular hint and
        // the top hint is cleared.
        if(a.hasValue(R.styleable.Theme1EditText_hintcolor)){
            final boolean hintcolor = a.getBoolean(R.styleable.Theme1EditText_colorHintEnabled, false);
            final boolean enableTopHint = a.getBoolean(R.styleable.Theme1EditText_enableTopHint, true);
            if(hintcolor && !enableTopHint){
                setHintTextColor(a.getColorStateList(R.styleable.Theme1EditText_hintcolor));
                setHint(getUiAndHintUtil().getTopHint());
                setTopHint("");
            }
        }
        a.recycle();

        // Older platforms: set the cursor drawable through the hidden TextView field
        if (Build.VERSION.SDK_INT <= 20) {
            try {
                // Any reflection failure is swallowed, which leaves the default cursor.
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(this, R.drawable.cursor_default_4_4);
            } catch (Exception ignored) {
            }
        }

    }


    /**
     * enable must not be null, because it is unboxed into the boolean field.
     */
    public void setActionModeEnable(Boolean enable) {
        actionModeEnabled = enable;
    }

    /**
     * Defaults to true. When it is false, both startActionMode overloads return null, so no
     * selection toolbar starts.
     */
    public boolean actionModeEnabled = true;

    @Override
    public void setEnabled(boolean mEnabled) {
        super.setEnabled(mEnabled);
        if (themeHelper != null) {
            themeHelper.setEnabled(mEnabled);
        }
    }

    /**
     * Has no effect unless isBP() is true.
     */
    public void setFocusedStrokeColor(int mColor) {
        if (ConfigUtil.isBP()) {
            themeHelper.setFocusedStrokeColor(mColor);
        }
    }

    @Override
    public void setHintEnabled(boolean mHintEnabled) {
        super.setHintEnabled(mHintEnabled);
        // The helper redraws only when the hint is being enabled in "BP" mode.
        if (ConfigUtil.isBP() && mHintEnabled) {
            themeHelper.resetUI();
        }
    }


    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        if (actionModeEnabled) {
            return super.startActionMode(callback);
        } else {
            // Returning null in place of an action mode cancels it.
            return null;
        }
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (actionModeEnabled) {
            return super.startActionMode(callback, type);
        } else {
            return null;
        }
    }
}
