/*
 * Keeps one full-screen loading dialog in the static instance field, created and shown by
 * showLoading and closed by dismissLoading. The message is stored by the constructor and applied
 * in onCreate, which hides the tips view when the text is null or empty.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.heytap.ugcvideo.libpublic.R;
import com.brivozo.widget.NearCircleProgressBar;

/**
 * 加载中
 */
public class LoadingDialog extends Dialog {

    public static LoadingDialog instance = null;
    public TextView tipsView;
    public String message;
    public NearCircleProgressBar progressBar;

    public LoadingDialog(@NonNull Context context, String message, boolean cancelable) {
        super(context, R.style.LoadingDialogTheme);
        // This flag only controls outside taps; the back key can still cancel, because the
        // dialog's own cancelable setting is left at its default.
        setCanceledOnTouchOutside(cancelable);
        this.message = message;
        // 被取消（点击外部、返回键）时也释放单例，否则之后无法再次显示
        setOnDismissListener(dialog -> {
            if (instance == dialog) {
                instance = null;
            }
        });
    }

    public static void showLoading(Context context, String msg, boolean cancelable) {
        // A call while a dialog is held is ignored, so a new message or cancelable flag is not
        // applied.
        if (instance == null) {
            instance = new LoadingDialog(context, msg, cancelable);
            instance.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Matching the parent on both axes makes the window span the screen, and the gravity keeps
        // the content centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        progressBar = findViewById(R.id.loadingView);
        tipsView = findViewById(R.id.tips);
        if (TextUtils.isEmpty(message)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setText(message);
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    public static void dismissLoading() {
        if (instance != null) {
            instance.dismiss();
            // Clearing the field here means a showLoading right after this call can build a new
            // dialog, without depending on when the dismiss listener runs.
            instance = null;
        }
    }
}
