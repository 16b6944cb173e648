/*
 * Dialog that shows a fixed layout pinned to the bottom of its window and closes when the user
 * touches outside it.
 */
package com.heytap.ugcvideo.libpublic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDialog;

import com.heytap.ugcvideo.libpublic.R;

public class MoreBottomDialog extends AppCompatDialog {

    /**
     * Protected, so only subclasses or this package can create it.
     */
    protected MoreBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_bottom);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
