/*
 * Click handler that starts a login flow. On API 25 and above, it calls a static
 * onClickLoginBtn(Context) found by reflection. If the class or method is missing or the call
 * throws, it falls back to NetworkUtils.openLogin; older versions go straight to openLogin.
 */
package app.feedback.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;

import app.feedback.notify.NetworkUtils;

import com.customer.feedback.sdk.activity.FeedbackActivity;

public class LoginClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public LoginClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            try {
                Class clz = Class.forName("com.color.util.ColorNetworkUtil");
                Method method = clz.getMethod("onClickLoginBtn", Context.class);
                method.invoke(null, FeedbackActivity.getContext(activity));
            } catch (Exception e) {
                NetworkUtils.openLogin(FeedbackActivity.getContext(activity));
            }
        } else {
            NetworkUtils.openLogin(FeedbackActivity.getContext(activity));
        }
    }
}
