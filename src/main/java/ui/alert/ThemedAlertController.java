/*
 * Alert controller whose layout and backgrounds follow the vendor type. The three-argument
 * constructor reads the layout from the style that AlertResolver picks, using AlertResolver's
 * layout as a fallback. For vendor "BP" it also replaces twelve list-item and button drawables
 * with those from NearAlertDialogStyleTheme2. The four-argument constructor leaves everything to
 * the parent.
 */
package ui.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.color.support.v7.app.AlertController;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

public class ThemedAlertController extends AlertController {

    public ThemedAlertController(Context context, AppCompatDialog di, Window window) {
        super(context, di, window);

        // The default style attribute is the Theme2 value for "BP" and NearAlertDialogTheme1
        // otherwise.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog,
                AlertResolver.getAttrRes(AlertResolver.AlertDialogStyleIndex), 0);
        // If the style sets no layout, the vendor's default layout from AlertResolver is used
        // instead.
        this.mAlertDialogLayout = a.getResourceId(
                R.styleable.NearAlertDialog_android_layout,
                AlertResolver.getLayoutRes());
        a.recycle();
        String vendorType = ConfigUtil.getVendorType();
        if (vendorType.equals("BP")) {
            // With defStyleAttr 0, values come from the NearAlertDialogStyleTheme2 style resource
            // and the context theme.
            TypedArray typedArray = this.mContext.obtainStyledAttributes(null, R.styleable.NearAlertDialogStyle, 0, R.style.NearAlertDialogStyleTheme2);

            this.mColorDeleteDialogListBottom = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogListBottom);
            this.mColorDeleteDialogListTop = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogListTop);
            this.mColorDeleteDialogListMiddle = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogListMiddle);
            this.mColorDeleteDialogTopNoDivider = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogTopNoDivider);
            this.mColorDeleteDialogTop = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogTop);
            this.mColorDeleteDialogMiddle = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogMiddle);
            this.mColorDeleteDialogBottom = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogBottom);
            this.mColorDeleteDialogDefault = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDeleteDialogDefault);
            this.mColorDialogBtnLeft = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDialogBtnLeft);
            this.mColorDialogBtnRight = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDialogBtnRight);
            this.mColorDialogVerticalMiddle = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDialogVerticalMiddle);
            this.mColorDialogVerticalBottom = NearDrawableCompatUtil.getDrawableCompat(context, typedArray, R.styleable.NearAlertDialogStyle_nearDialogVerticalBottom);
            // Recycled only after all twelve drawables are read, since the TypedArray cannot be
            // used after recycle.
            typedArray.recycle();
        }
    }

    /**
     * Does no attribute or vendor handling of its own.
     */
    public ThemedAlertController(Context context, AppCompatDialog di, Window window, int style) {
        super(context, di, window, style);
    }

}
