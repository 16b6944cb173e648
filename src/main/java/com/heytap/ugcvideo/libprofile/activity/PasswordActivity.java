/*
 * Runs the teenager-mode password screen in one of three modes taken from the key_type extra. Mode
 * 0 sets a password (enter, then confirm), 1 verifies the saved one, and 2 changes it (old, new,
 * confirm). Each completed entry arrives in onPasswordComplete, which advances by filling
 * oldPasswordMatched or newPassword and then calls refreshMode to clear and retitle the input. A
 * successful step ends in onPasswordVerified, which stores the open flag and the password and
 * navigates to the main activity route.
 */
package com.heytap.ugcvideo.libprofile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.PreferenceUtil;
import app.util2.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.ugcvideo.libprofile.R;
import com.heytap.ugcvideo.libprofile.widget.InputPasswordLayout;
import com.heytap.ugcvideo.libpublic.activity.BaseActivity;

@Route(path = "/profile/teenagerModePasswordActivity")
public class PasswordActivity extends BaseActivity implements View.OnClickListener, InputPasswordLayout.PasswordInputListener {

    public String oldPassword;
    public String newPassword;
    /**
     * Set once the old password is matched in mode 2; only then are entries taken as the new one.
     */
    public boolean oldPasswordMatched;
    /**
     * The default is 0. Any value other than 0, 1 or 2 gets no title from refreshMode, and its
     * entries are ignored.
     */
    public int mode;
    public InputPasswordLayout passwordLayout;
    public AppCompatTextView tipsView, forgetPasswordView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra("key_type", 0);
        setContentView(R.layout.activity_password);
        initParams();
        initViews();
        refreshMode();
    }

    public final void initParams() {

    }

    public final void initViews() {
        passwordLayout = findViewById(R.id.ipl_password);

        tipsView = findViewById(R.id.tv_set_password_tips);
        forgetPasswordView = findViewById(R.id.tv_forget_password);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        passwordLayout.setOnInputChangeListener(this);
    }

    public final void refreshMode() {
        // The text is cleared before each retitle, so every step starts from an empty input.
        passwordLayout.clearText();
        switch (mode) {
            case 0:
                // set a new password
                showSetMode();
                break;
            case 1:
                // verify the saved password
                oldPassword = PreferenceUtil.getTeenagerModePassword(this);
                showVerifyMode();
                break;
            case 2:
                // change the saved password
                showOldPasswordMode();
                break;
        }
    }

    public final void showSetMode() {
        // With no first entry yet it asks to set a password; once one is stored it asks to confirm
        // it.
        int hintId = TextUtils.isEmpty(newPassword) ? R.string.set_password : R.string.confirm_password;
        passwordLayout.setInputTitle(getString(hintId));
        tipsView.setText(R.string.set_password_tips);
        tipsView.setVisibility(View.VISIBLE);
        forgetPasswordView.setVisibility(View.GONE);
    }

    public final void showVerifyMode() {
        passwordLayout.setInputTitle(getString(R.string.input_password));
        tipsView.setVisibility(View.GONE);
        forgetPasswordView.setVisibility(View.VISIBLE);
    }

    /**
     * oldPassword acts as the step marker. Empty means the old-password step, which loads the
     * saved value. After that, newPassword decides between entering and confirming the new one.
     */
    public final void showOldPasswordMode() {
        if (TextUtils.isEmpty(oldPassword)) {
            oldPassword = PreferenceUtil.getTeenagerModePassword(this);
            passwordLayout.setInputTitle(getString(R.string.input_old_password));
            forgetPasswordView.setVisibility(View.VISIBLE);
        } else {
            forgetPasswordView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(newPassword)) {
                passwordLayout.setInputTitle(getString(R.string.input_new_password));
            } else {
                passwordLayout.setInputTitle(getString(R.string.confirm_new_password));
            }
        }
        tipsView.setVisibility(View.GONE);
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            finish();
        }
    }

    @Override
    public boolean validate(String password) {
        // Until a new password is entered, an entry is checked against the saved one (verify
        // mode and the old-password step of mode 2).
        return password.equals(TextUtils.isEmpty(newPassword) ? oldPassword : newPassword);
    }

    @Override
    public void onPasswordComplete(String password) {
        switch (mode) {
            case 0:
                // The first entry is stored and the title switches to confirm, and the second must
                // equal it: 1234 then 1234 turns the mode on with 1234 saved. A mismatched
                // confirmation does nothing.
                if (TextUtils.isEmpty(newPassword)) {
                    newPassword = password;
                    refreshMode();
                } else if (validate(password)) {
                    onPasswordVerified(true, password);
                }
                break;
            case 1:
                // With no saved password, every entry fails here.
                if (!TextUtils.isEmpty(oldPassword) && oldPassword.equals(password)) {
                    //验证成功后，关闭青少年模式
                    onPasswordVerified(false, "");
                }
                break;
            case 2:
                // The steps run in this order: match the old password, then take the first new
                // entry, then confirm it. A wrong old password is refused.
                if (!oldPasswordMatched) {
                    if (!TextUtils.isEmpty(oldPassword) && oldPassword.equals(password)) {
                        oldPasswordMatched = true;
                        refreshMode();
                    }
                } else if (TextUtils.isEmpty(newPassword)) {
                    newPassword = password;
                    refreshMode();
                } else if (validate(password)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.update_success));
                    onPasswordVerified(true, password);
                }
                break;
        }
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    /**
     * actionResult is stored as the open flag: true after set or change, false after verify.
     * Verify also saves an empty password.
     */
    public final void onPasswordVerified(boolean actionResult, String password) {
        PreferenceUtil.setOpenTeenagerMode(this, actionResult);
        PreferenceUtil.setTeenagerModePassword(this, password);
        ARouter.getInstance().build("/main/mainactivity").navigation();
    }
}
