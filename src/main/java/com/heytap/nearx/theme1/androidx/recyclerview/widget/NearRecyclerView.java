/*
 * Wraps ColorRecyclerView so that every constructor runs one shared init step, which turns
 * over-scroll off through the inherited setter whenever ConfigUtil.isBP() returns true; otherwise
 * the parent's over-scroll setting is left unchanged.
 */
package com.heytap.nearx.theme1.androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ColorRecyclerView;

import com.heytap.nearx.template.utils.ConfigUtil;

public class NearRecyclerView extends ColorRecyclerView {
    public NearRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Called last in each constructor, after super, so the parent is fully set up before
     * over-scroll is changed.
     */
    private void init() {
        if (ConfigUtil.isBP()) {
            setOverScrollEnable(false);
        }
    }

    public NearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NearRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
