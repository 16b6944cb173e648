package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The vendor's RecyclerView with a switch for over-scrolling: off, the list shows no over-scroll
 * effect at its ends.
 */
public class ColorRecyclerView extends RecyclerView {
    public boolean mOverScrollEnable = true;

    public ColorRecyclerView(Context context) {
        this(context, null);
    }

    public ColorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOverScrollEnable(boolean enable) {
        mOverScrollEnable = enable;
        setOverScrollMode(enable ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    public boolean isOverScrollEnable() {
        return mOverScrollEnable;
    }
}
