/*
 * Lays out child views left to right in rows, starting a new row when the next child would pass
 * the right edge, with its own padding and gap sizes read from XML attributes. An adapter supplies
 * the children: rebuildViews removes every child, asks the adapter for the view at each position
 * while handing back the view cached at that index, and re-adds them before requesting a new
 * layout. onMeasure and onLayout walk the children with the same wrap rule, so the row breaks
 * chosen while measuring match where children are placed. onLayout wraps against viewWidth, which
 * onMeasure sets only when it gets an EXACTLY width.
 */
package com.heytap.ugcvideo.topic.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import app.util2.ScreenUtil;
import app.topic.ui.adapter.BaseTagAdapter;
import app.topic.ui.adapter.FlowLayoutRefresher;

import com.heytap.libtopic.R;

public class FlowLayout extends ViewGroup {

    public final float heightRatio = 1.75f;
    /**
     * Spacing in pixels, set only by readAttributes, so a FlowLayout built from code alone keeps
     * all four at 0. The measure and layout passes read these fields, not the standard View
     * padding.
     */
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    /**
     * Horizontal gap added after each child in a row, and vertical gap added between rows, in
     * pixels.
     */
    public float dividerWidth;
    public float dividerHeight;
    public BaseTagAdapter adapter;
    /**
     * Views from earlier rebuilds, keyed by adapter position, offered back to the adapter for
     * reuse.
     */
    public SparseArray<View> viewCache;
    /**
     * Width from the last measure that got an EXACTLY width spec.
     */
    public int viewWidth;
    /**
     * Height chosen by the last full measure pass.
     */
    public int measuredHeight;

    /**
     * Built from code, no attributes are read, so padding and gaps stay 0.
     */
    public FlowLayout(Context context) {
        super(context);
        initViewCache();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViewCache();
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initViewCache();
    }

    public final void initViewCache() {
        viewCache = new SparseArray<>();
    }

    /**
     * Moves child into parent, first detaching it from any current parent, since addView rejects a
     * view that already has one. A null argument makes this do nothing.
     */
    public final void attachView(ViewGroup parent, View child) {
        if (parent != null && child != null) {
            if (child.getParent() != null) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            parent.addView(child);
        }
    }

    public static void refreshLayout(FlowLayout group) {
        group.rebuildViews();
    }

    /**
     * Rebuilds all children from the adapter: the cache is cleared when the adapter is missing or
     * empty, and trimmed when it holds more than seven entries beyond the adapter's count. Each
     * position's view then replaces its cache entry and is attached in order.
     */
    public final void rebuildViews() {
        // Every child goes first, so attachView re-adds the views in adapter order.
        removeAllViews();

        int cacheNum = viewCache.size();
        // No adapter counts as zero items.
        int adapterNum = adapter == null ? 0 : adapter.getCount();

        if (adapterNum <= 0) {
            viewCache.clear();

        } else if (adapterNum + 7 < cacheNum) {
            // keep up to seven spare views beyond the adapter's count, drop the rest
            for (int i = adapterNum + 7; i < cacheNum; i++) {

                if (Build.VERSION.SDK_INT >= 11) {
                    viewCache.removeAt(i);

                } else {
                    viewCache.delete(i);
                }
            }
        }

        for (int i = 0; i < adapterNum; i++) {
            // get returns null for a position never cached, so the adapter must build a fresh view
            // then.
            View v = adapter.getView(i, (View) viewCache.get(i), this);
            viewCache.put(i, v);
            attachView(this, v);
        }

        // The set of children changed, so measure and layout must run again.
        requestLayout();
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // -1 is MATCH_PARENT on both sides; onMeasure turns such a width into the full inner width
        // and such a height into 60dp less the vertical padding.
        return new LayoutParams(-1, -1);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's LayoutParams pass; other params are converted through
        // generateLayoutParams when a child is added. onMeasure casts each child's params to
        // LayoutParams, which this check makes hold.
        return p instanceof LayoutParams;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count <= 0) {
            return;
        }

        int i = (int) paddingLeft;
        int j = (int) paddingTop;

        int max = 0;
        for (int k = 0; k < count; k++) {
            View localView = getChildAt(k);
            int measuredWidth = localView.getMeasuredWidth();
            int measuredHeight = localView.getMeasuredHeight();

            // A child wraps when the cursor plus its width plus dividerWidth passes viewWidth
            // minus paddingRight. A child that starts a row always
            // stays. Example: viewWidth 300, paddings 10, divider 8, cursor 200: a 90-wide child
            // gives 298 > 290, so it wraps.
            if (i != (int) paddingLeft
                    && (i + measuredWidth + dividerWidth > viewWidth - paddingRight)) {
                i = (int) paddingLeft;
                // Example: paddingTop 10, tallest child 40, dividerHeight 6 gives a new row top of
                // 56.
                j = (int) (j + (max + dividerHeight));
                max = 0;
            }

            localView.layout(i, j, measuredWidth + i, measuredHeight + j);
            // The cursor moves past the child plus the gap; the float sum is cut back to int by
            // the compound assignment.
            i += measuredWidth + dividerWidth;
            max = Math.max(max, measuredHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        // Wrapping needs a known width. Without an EXACTLY width, or with no children, the view is
        // measured with an exact height of 0.
        boolean mode = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY;
        if (count <= 0 || mode) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));

        } else {
            // The measured width is always the full given width.
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);

            int i = (int) paddingLeft;
            int j = (int) paddingTop;

            int max = 0;
            for (int k = 0; k < count; k++) {
                View localView = getChildAt(k);
                ViewGroup.MarginLayoutParams localMarginLayoutParams = (LayoutParams) localView.getLayoutParams();
                int widthSpec;

                // A MATCH_PARENT width gets the full width less the horizontal padding, so such a
                // child takes a row by itself.
                if (localMarginLayoutParams.width == -1) {
                    widthSpec = MeasureSpec.makeMeasureSpec((int) (Math.max(0, MeasureSpec.getSize(widthMeasureSpec)) - paddingLeft - paddingRight), MeasureSpec.EXACTLY);

                } else {
                    // Other widths follow the standard child spec rules with the horizontal
                    // padding reserved; the margins in the params are not counted.
                    widthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, (int) (paddingLeft + paddingRight), localMarginLayoutParams.width);
                }

                int heightSpec;
                if (localMarginLayoutParams.height == -1) {
                    // A MATCH_PARENT height is a fixed 60dp less vertical padding, not the
                    // parent's height. Example: where 60dp is 180px and top and bottom padding are
                    // 10 each, the child gets exactly 160.
                    heightSpec = MeasureSpec.makeMeasureSpec((int) (ScreenUtil.dp2px(getContext(), 60.0F) - paddingTop - paddingBottom), MeasureSpec.EXACTLY);

                } else {
                    heightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, (int) (paddingTop + paddingBottom), localMarginLayoutParams.height);
                }

                localView.measure(widthSpec, heightSpec);

                int measuredWidth = localView.getMeasuredWidth();
                int measuredHeight = localView.getMeasuredHeight();

                // Same wrap test as onLayout; the two must stay identical or the measured height
                // won't match the placed rows.
                if (i != (int) paddingLeft
                        && (i + measuredWidth + dividerWidth > viewWidth - paddingRight)) {
                    i = (int) paddingLeft;
                    j = (int) (j + (max + dividerHeight));
                    max = 0;
                }

                i += measuredWidth + dividerWidth;
                max = Math.max(max, measuredHeight);
            }

            // Example: two rows whose tallest children are 40 and 30, paddingTop and paddingBottom
            // 10, dividerHeight 6: the second row starts at 56, so the height is 56 + 30 + 10 =
            // 96.
            measuredHeight = (int) (j + max + paddingBottom);
            // An EXACTLY height replaces the computed one, even when the rows need more room.
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            }

            setMeasuredDimension(viewWidth, measuredHeight);
        }
    }

    /**
     * Registers a FlowLayoutRefresher holding this layout as the adapter's data-change listener,
     * then builds the children at once. The adapter must not be null, since a method is called on
     * it.
     */
    public void setAdapter(BaseTagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(new FlowLayoutRefresher(this));
        rebuildViews();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Each side falls back to the shared flow_padding value, which falls back to 0; both gaps
        // default to 0. recycle must come after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.lib_ui_view_FlowLayout);

        float padding = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_padding, 0f);
        paddingLeft = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_paddingLeft, padding);
        paddingTop = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_paddingTop, padding);
        paddingRight = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_paddingRight, padding);
        paddingBottom = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_paddingBottom, padding);
        dividerWidth = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_dividerWidth, 0f);
        dividerHeight = array.getDimension(R.styleable.lib_ui_view_FlowLayout_lib_ui_view_flow_dividerHeight, 0f);
        array.recycle();
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
