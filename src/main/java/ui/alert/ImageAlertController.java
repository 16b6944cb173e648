/*
 * Alert controller for an image-style dialog. The constructor takes its layout from the
 * ImageDialogTheme style. bindViews then switches between image mode, with a header image and
 * close button, and headless mode, with a separate close icon and a top margin on the title. Set
 * showImageMode and topImageRes before calling bindViews, after the window content exists. Both
 * close buttons dismiss the controller's dialog through the static accessors that the two listener
 * classes call.
 */
package ui.alert;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.nearx.theme1.com.color.support.dialog.app.Theme1AlertController;
import com.heytap.nearx.theme1.com.color.support.widget.NearAutoImageView;
import com.brivozo.R;

public class ImageAlertController extends Theme1AlertController {
    public RelativeLayout imageTemplateLayout;
    public boolean showImageMode = false;
    public NearAutoImageView topImage;
    public int topImageRes;
    public ImageView noHeadCloseView;
    public View closeView;
    public FrameLayout titleContainer;

    public ImageAlertController(Context context, AppCompatDialog di, Window window) {
        super(context, di, window);
        // With no AttributeSet, the layout value comes only from the ImageDialogTheme default
        // style or the theme; 0 if neither sets it.
        TypedArray a = context.obtainStyledAttributes(
                null, R.styleable.AlertDialog, R.attr.ImageDialogTheme, 0);
        this.mAlertDialogLayout = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        a.recycle();
    }

    /**
     * Each cast assumes the window layout uses these view types, and every id must be present,
     * because each view is used without a null check.
     */
    public void bindViews() {
        imageTemplateLayout = (RelativeLayout) this.mWindow.findViewById(R.id.image_template);
        topImage = (NearAutoImageView) this.mWindow.findViewById(R.id.top_img);
        closeView = this.mWindow.findViewById(R.id.iv_close);
        noHeadCloseView = (ImageView) this.mWindow.findViewById(R.id.no_heard_close);
        titleContainer = (FrameLayout) this.mWindow.findViewById(R.id.fl_container_title);
        if (this.showImageMode) {
            this.imageTemplateLayout.setVisibility(View.VISIBLE);
            this.topImage.setVisibility(View.VISIBLE);
            this.closeView.setVisibility(View.VISIBLE);
            this.noHeadCloseView.setVisibility(View.GONE);
            // topImageRes is 0 unless set before this call.
            this.topImage.setImageResource(this.topImageRes);
            closeView.setOnClickListener(new CloseClickListener(this));
        } else {
            this.imageTemplateLayout.setVisibility(View.GONE);
            this.topImage.setVisibility(View.GONE);
            this.closeView.setVisibility(View.GONE);
            this.noHeadCloseView.setVisibility(View.VISIBLE);
            //设置top container距离顶部的距离
            int margin = this.mContext.getResources().getDimensionPixelSize(R.dimen.M5);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleContainer.getLayoutParams();
            params.setMargins(0, margin, 0, 0);
            titleContainer.setLayoutParams(params);

            noHeadCloseView.setOnClickListener(new NoHeadCloseClickListener(this));
        }
    }

    public void setPositiveTextWhite() {
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.mButtonPositive.setTextColor(-1);
    }

    public void setNegativeCancelBackground() {
        // The negative and neutral buttons get the same cancel background.
        this.mButtonNegative.setBackgroundResource(R.drawable.dialog_img_cancel);
        this.mButtonNeutral.setBackgroundResource(R.drawable.dialog_img_cancel);
    }

    /**
     * Returns the same dialog as getNoHeadCloseDialog; each close listener uses its own accessor.
     */
    public static AppCompatDialog getCloseDialog(ImageAlertController controller) {
        return controller.mDialog;
    }

    public static AppCompatDialog getNoHeadCloseDialog(ImageAlertController controller) {
        return controller.mDialog;
    }
}
