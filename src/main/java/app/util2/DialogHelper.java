/*
 * Static helpers that build dialogs, snackbars and view animations for the app's screens. The show
 * methods create and display a dialog at once, while the create methods return an unshown dialog
 * or snackbar for the caller to show. Several entry points do nothing or return null when given a
 * null context. createDeclarationText supplies the linked text for showAppDeclaration, and the
 * enter and exit animations feed showTopicTip. Agreement choices are passed on by handing an
 * AgreementCallback to listener classes.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearChangeTextUtil;
import com.heytap.ugcvideo.libpublic.R;
import com.heytap.ugcvideo.libpublic.view.snackbar.HeytapSnackBar;
import com.brivozo.dialog.NearAlertDialog;

import app.anim.CubicBezierInterpolator;
import app.api.ApiUrls;
import com.alibaba.android.arouter.launcher.ARouter;
import ui.alert.SecurityAlertDialogBuilder;

public class DialogHelper {
    /**
     * Does nothing for a null context. The checkbox starts checked, and the selection goes to a
     * ConfirmDialogListener built from the callback and context.
     */
    public static void showPermissionDialog(Context context, final AgreementCallback callback){
        if(context == null) return;
        new SecurityAlertDialogBuilder(context).setTitle(R.string.permission_declaration).setMessage(R.string.permission_declaration_network).setChecked(true).setHasCheckBox(true).setNegativeString(R.string.permission_quit).setPositiveString(R.string.permission_agree).setOnSelectedListener(new ConfirmDialogListener(callback, context)).create().show();
    }

    /**
     * Implemented by callers of the permission and declaration dialogs and handed to their
     * listener objects.
     */
    public interface AgreementCallback {
        void onAgree();
        void onDecline();
    }

    /**
     * Title and message are literal strings rather than resources, and the context is not
     * null-checked.
     */
    public static void showVideoInvalidDialog(Context context, DialogInterface.OnClickListener clickListener) {
        new NearAlertDialog.NearAlertDialogBuilder(context)
            .setTitle("视频已失效")
            .setMessage("是否将它从你的赞过列表中删除")
            .setPositiveButton(R.string.me_delete, clickListener)
            .setNegativeButton(R.string.cancel, null)
            .create().show();
    }

    /**
     * Returns null for a null context. One listener receives both the list item clicks and the
     * cancel button: items arrive with their position as which, and the button arrives with
     * DialogInterface.BUTTON_NEGATIVE.
     */
    public static AppCompatDialog createFeedbackDialog(Context context, DialogInterface.OnClickListener clickListener) {
        if (context == null) return null;
        AppCompatDialog alertDialog = new NearAlertDialog.NearAlertDialogBuilder(context)
            .setCustomBackgroundColor(R.color.color_333333)
            .setDeleteDialogOption(2)
            .setItems(context.getResources().getTextArray(R.array.feedbackContents), clickListener)
            .setNegativeButton(R.string.cancel, clickListener)
            .create();
        return alertDialog;
    }

    /**
     * The neutral button has a literal label. The listener tells it apart from cancel by which
     * being BUTTON_NEUTRAL or BUTTON_NEGATIVE.
     */
    public static AppCompatDialog createReportDialog(Context context, DialogInterface.OnClickListener clickListener) {
        if (context == null) return null;
        AppCompatDialog alertDialog = new NearAlertDialog.NearAlertDialogBuilder(context)
            .setDeleteDialogOption(2)
            .setNeutralButton("举报", clickListener)
            .setNegativeButton(R.string.cancel, clickListener)
            .create();
        return alertDialog;
    }

    /**
     * Span ranges count back from the end of the resource text, so the two link names must sit in
     * those places. For a 30-character string the spans cover 20 to 24 and 25 to 29, leaving
     * character 24 and the last character plain. The colour and link spans share the same ranges.
     */
    public static SpannableString createDeclarationText(final Context context) {
        String declarationString = context.getString(R.string.boot_app_declaration_text);
        SpannableString string = new SpannableString(declarationString);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), declarationString.length() - 10,
            declarationString.length() - 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), declarationString.length() - 5,
            declarationString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new LinkSpan(ApiUrls.getSupportUrl(), "\"爆赞\"用户服务协议"), declarationString.length() - 10,
            declarationString.length() - 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        string.setSpan(new LinkSpan(ApiUrls.getPrivacyUrl(), "\"爆赞\"隐私政策"), declarationString.length() - 5,
            declarationString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return string;
    }

    public static void showAppDeclaration(Context context, final AgreementCallback callback) {
        if (context == null) return;
        // Inflated with no parent because the view is handed to the dialog builder through
        // setView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_application_statement, null);
        TextView tvMessage = contentView.findViewById(R.id.tv_dialog_message);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance()); // 使文字中的超链接可点击
        tvMessage.setHighlightColor(0); // 消除点击超链接时背景出现的蓝色方块
        // The base size depends on ConfigUtil.isBP() and is then scaled with the system font
        // scale.
        float textSize = context.getResources().getDimensionPixelSize(ConfigUtil.isBP() ? R.dimen.TD06 : R.dimen.TD07);
        float level = context.getResources().getConfiguration().fontScale;
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, NearChangeTextUtil.getSuitableFontSize(textSize, level, 5));
        tvMessage.setText(createDeclarationText(context));
        float textSize2 = context.getResources().getDimensionPixelSize(ConfigUtil.isBP() ? R.dimen.TD06 : R.dimen.TD05);
        TextView tvStatement = contentView.findViewById(R.id.tv_dialog_statement);
        tvStatement.setTextSize(TypedValue.COMPLEX_UNIT_PX, NearChangeTextUtil.getSuitableFontSize(textSize2, level, 5));
        tvStatement.setText(R.string.boot_app_declaration_text_notice);
        // Both buttons receive the same callback, wrapped in separate confirm and cancel
        // listeners.
        new NearAlertDialog.NearAlertDialogBuilder(context)
            .setTitle(R.string.boot_app_declaration)
            .setPositiveButton(R.string.boot_agree, new ConfirmClickListener(callback, context))
            .setNegativeButton(R.string.boot_quit, new CancelClickListener(callback, context))
            .setView(contentView)
            .create().show();
    }

    /**
     * Clickable span that carries a URL and page title for the web screen route.
     */
    private static class LinkSpan extends ClickableSpan {
        public String url;
        public String title;

        public LinkSpan(String url, String title) {
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the "/setting/webActivity" route with url and title as string extras.
            ARouter.getInstance().build("/setting/webActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
        }

        /**
         * Without a super call the default link colour and underline are not applied; the colour
         * comes from the ForegroundColorSpan.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    public static void showExitConfirm(Context context, DialogInterface.OnClickListener clickListener) {
        new NearAlertDialog.NearAlertDialogBuilder(context)
                .setTitle(R.string.me_delete_confirm)
                .setPositiveButton(R.string.me_exit_confirmed, clickListener)
                .setNegativeButton(R.string.cancel, null)
                .create().show();
    }

    /**
     * Fades the view in while it slides up from half its own height to its place, both over 500
     * ms. setFillAfter keeps the final translation.
     */
    public static AnimationSet createEnterAnimation() {
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setInterpolator(new CubicBezierInterpolator(0.15f, 0.62f, 0.59f, 1f));

        TranslateAnimation translateAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new CubicBezierInterpolator(0.15f, 0.84f, 0.59f, 1f));

        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        return set;
    }

    /**
     * Returns null if either argument is null. The offset is 60 dp converted to pixels, and the
     * snackbar is returned unshown.
     */
    public static HeytapSnackBar showPermissionSnackBar(final Context context, View target) {
        if (context == null || target == null) return null;
        HeytapSnackBar snackBar = HeytapSnackBar.make(target, R.string.notice_permission, 4000);
        snackBar.setAction(R.string.notice_to_set, new SettingsClickListener(context));
        snackBar.setOffset(ScreenUtil.dpToPx(context, 60.0F));
        return snackBar;
    }

    /**
     * Shows at once, with one listener handling both the delete and cancel buttons.
     */
    public static void showDeleteDialog(Context context, DialogInterface.OnClickListener deleteClickListener) {
        if (context == null) return;
        AppCompatDialog dialog = new NearAlertDialog.NearAlertDialogBuilder(context)
            .setDeleteDialogOption(2)
            .setNeutralButton(R.string.me_delete, deleteClickListener)
            .setNegativeButton(R.string.cancel, deleteClickListener)
            .create();
        dialog.show();
    }

    /**
     * Builds a custom snackbar with a rounded 8 dp background and the shared enter and exit
     * animations, then sets the topic name and shows it. It then vibrates for 200 ms, which
     * requires the VIBRATE permission.
     */
    public static void showTopicTip(Activity activity, View mainView, String topicName) {
        View contentView = activity.getLayoutInflater().inflate(R.layout.layout_topic_center_tip, null);
        contentView.setBackground(DrawableUtil.createRoundedBackground(activity, 8, ContextCompat.getColor(activity, R.color.color_191919)));

        HeytapSnackBar snackbar = HeytapSnackBar.makeCustom(mainView, contentView, R.drawable.shape_topic_center_tip,
            1667);
        snackbar.setHideAnimation(DialogHelper.createExitAnimation());
        snackbar.setShowAnimation(DialogHelper.createEnterAnimation());

        TextView tvTopic = contentView.findViewById(R.id.tv_topic_name);
        tvTopic.setText(topicName);
        snackbar.show();

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Fade-out over 267 ms, used as the topic tip's hide animation.
     */
    public static Animation createExitAnimation() {
        AlphaAnimation alphaAnimationHide = new AlphaAnimation(1f, 0f);
        alphaAnimationHide.setInterpolator(new CubicBezierInterpolator(0.4f, 0, 0.2f, 1f));
        alphaAnimationHide.setDuration(267);
        return alphaAnimationHide;
    }
}
