/*
 * Combines a title, an error line, a PasswordEditText and a NumberKeyboardView into a PIN entry
 * screen. Keyboard taps append digits to the edit text or delete from it, and this class watches
 * the text. Once the length reaches maxLength, the registered PasswordInputListener receives the
 * full password and is asked to validate it, and a rejection starts a shake animation. Attributes
 * are read in the constructor and applied to the child views in onFinishInflate, which also wires
 * up the watcher and the keyboard; the watcher is re-added on attach and removed on detach.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.PasswordAnimListener;

import com.heytap.ugcvideo.libprofile.R;

public class InputPasswordLayout extends ConstraintLayout implements
        NumberKeyboardView.KeyboardListener, TextWatcher {

    /**
     * Optional; when null, a completed password is neither reported nor validated.
     */
    public PasswordInputListener inputListener;
    public PasswordEditText passwordEditText;
    public AppCompatTextView titleView, errorView;
    public Animation shakeAnimation;
    public String inputTitle, inputError;
    public int maxLength;

    public InputPasswordLayout(Context context) {
        this(context, null);
    }

    public InputPasswordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, NO_ID);
    }

    public InputPasswordLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.input_password_layout, this);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.InputPasswordLayout);

        inputTitle = typedArray.getString(R.styleable.InputPasswordLayout_input_title);
        inputError = typedArray.getString(R.styleable.InputPasswordLayout_input_error);
        // Defaults to 4 digits when the attribute is absent.
        maxLength = typedArray.getInt(R.styleable.InputPasswordLayout_password_length, 4);
        typedArray.recycle();

        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
        shakeAnimation.setAnimationListener(new PasswordAnimListener(this));
    }

    public void clearText() {
        if (passwordEditText != null) {
            passwordEditText.setText("");
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.tv_input_title);
        errorView = findViewById(R.id.tv_input_error);
        passwordEditText = findViewById(R.id.et_input_password);
        // The edit text and keyboard must exist in the inflated layout, since they are used here
        // without null checks.
        passwordEditText.setMaxLength(maxLength);
        passwordEditText.addTextChangedListener(this);
        NumberKeyboardView keyboardView = findViewById(R.id.keyboard);
        keyboardView.setOnKeyboardChangeListener(this);

        // Title and error from XML are applied only when non-empty, leaving the layout's own text
        // otherwise.
        if (!TextUtils.isEmpty(inputTitle)) {
            setInputTitle(inputTitle);
        }

        if (!TextUtils.isEmpty(inputError)) {
            setInputError(inputError);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single registration when onFinishInflate already added it.
        if (passwordEditText != null) {
            passwordEditText.removeTextChangedListener(this);
            passwordEditText.addTextChangedListener(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addTextChangedListener calls in onFinishInflate and onAttachedToWindow.
        if (passwordEditText != null) {
            passwordEditText.removeTextChangedListener(this);
        }
    }

    @Override
    public void onNumberClick(String number) {
        if (passwordEditText != null) {
            passwordEditText.append(number);
        }
    }

    @Override
    public void onDeleteClick() {
        if (passwordEditText != null) {
            // Sends a single key-down DEL event, which the edit text handles like the backspace
            // key by removing the character before the cursor.
            passwordEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_DEL));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires only when the length equals maxLength exactly: with maxLength 4, typing the fourth
        // digit triggers it, and deleting back to three does not.
        if (s.length() == maxLength && passwordEditText != null) {
            Editable passwordEditable = passwordEditText.getText();
            if (passwordEditable != null && inputListener != null) {
                // The listener is notified of the password before it is asked to validate the same
                // string.
                inputListener.onPasswordComplete(passwordEditable.toString());
                if (!inputListener.validate(passwordEditable.toString())) {
                    if (shakeAnimation != null) {
                        passwordEditText.startAnimation(shakeAnimation);
                    }
                }
            }
        }
    }

    public void setOnInputChangeListener(PasswordInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setInputTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setInputError(String error) {
        if (errorView != null) {
            errorView.setText(error);
        }
    }

    /**
     * Updates both the length checked by afterTextChanged and the edit text's box count, the
     * latter only if the edit text has already been found.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (passwordEditText != null) {
            passwordEditText.setMaxLength(this.maxLength);
        }
    }

    public interface PasswordInputListener {
        void onPasswordComplete(String pwd);

        boolean validate(String pwd);
    }
}
