/*
 * Turns taps on the buttons of number_keyboard_view into calls on a KeyboardListener. The back
 * cell maps to onDeleteClick, and every other button passes its label text to onNumberClick.
 */
package com.heytap.ugcvideo.libprofile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.ugcvideo.libprofile.R;

public class NumberKeyboardView extends ConstraintLayout implements View.OnClickListener {

    public KeyboardListener keyboardListener;

    public NumberKeyboardView(@NonNull Context context) {
        this(context, null);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.number_keyboard_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children get the click listener, so keys must sit at the top level of the
        // inflated layout to be heard.
        int childCount = getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                view.setOnClickListener(this);
            }
        }
    }

    public void setOnKeyboardChangeListener(KeyboardListener keyboardListener) {
        // Holds a single listener; setting another replaces it, and null silences the keyboard.
        this.keyboardListener = keyboardListener;
    }

    @Override
    public void onClick(View v) {
        // Non-button children also receive clicks, but they are ignored here.
        if (v instanceof AppCompatButton) {
            if (v.getId() == R.id.cell_back) {
                if (keyboardListener != null) {
                    keyboardListener.onDeleteClick();
                }
            } else {
                // The button's visible label is the value sent, so a key labelled 7 sends the
                // string 7.
                String number = ((AppCompatButton) v).getText().toString();
                if (keyboardListener != null) {
                    keyboardListener.onNumberClick(number);
                }
            }
        }
    }

    public interface KeyboardListener {
        void onNumberClick(String number);

        void onDeleteClick();
    }
}
