/*
 * Lets the user drag its one scrollable child upward past the child's bottom to trigger loading
 * more. dispatchTouchEvent tracks the drag while isAtBottom holds and shifts contentView's layout
 * by 65% of the distance, for pulls of up to 1000px. It sets loadReady once the pull reaches
 * 500px. On release, onRelease either animates the content back to rest or settles it with a
 * footerHeight gap at the bottom. animateTo disables touch for the animation, and the static
 * accessors let animation listeners change pull, touch and load state from outside. contentRect
 * holds the resting bounds taken from each layout pass.
 */
package com.heytap.ugcvideo.libpublic.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.ugcvideo.libpublic.networkobserver.NetworkStatusManager;

/**
 * 功能： 上拉加载更多
 */
public class PullUpRelativeLayout extends RelativeLayout {

    /**
     * The single RecyclerView, ListView or ScrollView child found in onFinishInflate; every pull
     * offset and animation is applied to it.
     */
    public View contentView;
    /**
     * Resting bounds recorded after each layout; pull offsets and animation end positions are
     * measured from it.
     */
    public Rect contentRect = new Rect();

    /**
     * Y position where the current pull measurement starts. It is rebased on every event that is
     * not an upward drag at the bottom.
     */
    public float downY;
    public boolean pulled = false;
    /**
     * True when the last down or move was passed to the children; this decides whether ACTION_UP
     * is passed to them as well.
     */
    public boolean consumed = false;
    public boolean hasMore = true;
    public boolean loadReady;
    public int footerHeight;
    /**
     * False while an animateTo animation runs. All events are swallowed until setTouchEnabled
     * turns it back on.
     */
    public boolean touchEnabled = true;

    public PullUpRelativeLayout(Context context) {
        super(context);
    }

    public PullUpRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullUpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PullUpRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Accessors used by the animation listeners
    public static void startFooterOut(PullUpRelativeLayout layout) {
        layout.animateFooterOut();
    }

    /**
     * Each static setter returns the value it stored.
     */
    public static boolean setPulled(PullUpRelativeLayout layout, boolean pulled) {
        layout.pulled = pulled;
        return pulled;
    }

    public static boolean setTouchEnabled(PullUpRelativeLayout layout, boolean touchEnabled) {
        layout.touchEnabled = touchEnabled;
        return touchEnabled;
    }

    public static boolean setLoadReady(PullUpRelativeLayout layout, boolean loadReady) {
        layout.loadReady = loadReady;
        return loadReady;
    }

    public static LoadMoreListener getLoadMoreListener(PullUpRelativeLayout layout) {
        return layout.loadMoreListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }

        // Returning true without dispatching keeps children from seeing any event while touch is
        // disabled.
        if (!touchEnabled) {
            return true;
        }
        boolean needDispatch = false;
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // a down event is then handled like a move
            case MotionEvent.ACTION_MOVE:
                float currentY = ev.getY();
                int deltaY = (int) (currentY - downY);
                // Example: at the bottom with the finger 600px above downY, deltaY is -600 and
                // loadReady is true since 600 >= 500. The margin is (int)(-600 * 0.65) = -390, so
                // the content is laid out 390px above rest. Beyond 1000px the layout is not
                // updated, so the content stays where it was last placed.
                if (isAtBottom() && deltaY < 0) {
                    loadReady = (downY - currentY) >= 500;
                    if ((downY - currentY) <= 1000) {
                        int margin = (int) (deltaY * 0.65f);
                        contentView.layout(contentRect.left,
                                contentRect.top + margin,
                                contentRect.right,
                                contentRect.bottom + margin);
                    }
                    // While pulling, events return true without dispatch, so the list does not
                    // also scroll under the finger.
                    pulled = true;
                    consumed = false;
                } else {
                    // Rebasing downY means a pull is measured from the point where the list
                    // reached its bottom, not from the original touch point.
                    downY = ev.getY();
                    pulled = false;
                    loadReady = false;
                    consumed = true;
                    resetPosition();
                    needDispatch = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                onRelease();
                // Children get the release only if the last down or move went to them, so they do
                // not receive the release that ends a pull.
                needDispatch = consumed;
                break;
            case MotionEvent.ACTION_CANCEL:
            // These pass straight to the children without changing the pull state.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                needDispatch = true;
                break;
            default:
                break;
        }

        return needDispatch ? super.dispatchTouchEvent(ev) : true;
    }

    @Override
    public void onFinishInflate() {
        // 80dp converted to pixels, e.g. 240px at density 3; used as the gap left below the
        // content while loading more.
        footerHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80,
                getResources().getDisplayMetrics()
        );

        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                // Exactly one direct child must be a RecyclerView, ListView or ScrollView; a
                // second one or none throws a RuntimeException while inflating.
                if (getChildAt(i) instanceof RecyclerView
                        || getChildAt(i) instanceof ListView
                        || getChildAt(i) instanceof ScrollView) {
                    if (contentView != null) {
                        throw new RuntimeException("");
                    }
                    contentView = getChildAt(i);
                }
            }
        }
        if (contentView == null) {
            throw new RuntimeException("");
        }
        super.onFinishInflate();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taken after super.onLayout, so contentRect holds the position the layout gave
        // contentView, without any pull offset.
        contentRect.set(contentView.getLeft(),
                contentView.getTop(),
                contentView.getRight(),
                contentView.getBottom());
    }

    /**
     * For a RecyclerView, the bottom counts as reached when the last adapter item is visible and the last attached
     * child's bottom edge lies within the list's height. A null adapter counts as being at the
     * bottom. A ListView or ScrollView is at the bottom when it cannot scroll further down.
     */
    public final boolean isAtBottom() {
        // The RecyclerView branch casts its layout manager to LinearLayoutManager, so a manager of
        // another type throws ClassCastException; GridLayoutManager qualifies as a subclass.
        if (!(contentView instanceof RecyclerView)) {
            return !contentView.canScrollVertically(1);
        }
        RecyclerView.Adapter adapter = ((RecyclerView) contentView).getAdapter();
        if (adapter == null) {
            return true;
        }
        int total = adapter.getItemCount() - 1;
        int bottom = ((LinearLayoutManager) ((RecyclerView) contentView).getLayoutManager()).findLastVisibleItemPosition();
        if (bottom >= total) {
            // Example: 20 items with positions 14 to 19 visible and 6 attached children. total is
            // 19, bottom 19 >= 19, and min(19 - 14, 6 - 1) = 5 picks the last attached child,
            // which is then compared with the list's height.
            int childCount = Math.min(bottom -
                            (((LinearLayoutManager) ((RecyclerView) contentView).getLayoutManager())).findFirstVisibleItemPosition(),
                    ((RecyclerView) contentView).getChildCount() - 1);
            View childView = ((RecyclerView) contentView).getChildAt(childCount);
            if (childView != null) {
                return childView.getBottom() <= contentView.getBottom() - contentView.getTop();
            }
        }
        return false;
    }

    public final void animateFooterOut() {
        if (!pulled) {
            return;
        }
        // Does nothing unless pulled. It slides from footerHeight above rest back to the full
        // resting bottom over 300 ms.
        animateTo(-footerHeight, contentRect.bottom, 300, new FooterOutAnimationListener(this));
    }

    public void resetPosition() {
        if (!pulled) {
            return;
        }
        // The start offset is the current top minus the resting top, negative after an upward
        // pull, so the animation starts where the finger left the content.
        animateTo(contentView.getTop() - contentRect.top,
                contentRect.bottom,
                500,
                new ResetAnimationListener(this));
    }

    public final void onRelease() {
        // Loading needs all three: a pull of at least 500px, hasMore, and a connected network; if
        // any is missing, the content resets. On the load path the bottom becomes
        // contentRect.bottom minus footerHeight, leaving the footer gap below the content.
        if (!loadReady || !hasMore || !NetworkStatusManager.isNetworkConnected(getContext())) {
            resetPosition();
        } else {
            animateTo(contentView.getTop() - contentRect.top,
                    contentRect.bottom - footerHeight,
                    300,
                    new LoadMoreAnimationListener(this));
        }
    }

    /**
     * With hasMore false, every release takes the reset path.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final void animateTo(int from, int bottom, int duration, Animation.AnimationListener listener) {
        touchEnabled = false;
        // The final bounds are applied at once while the translation runs from the start offset to
        // 0. The view therefore starts where it was dragged and decelerates into its new bounds,
        // whose top is always contentRect.top.
        TranslateAnimation animation = new TranslateAnimation(0, 0, from, 0);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        animation.setInterpolator(new DecelerateInterpolator());
        contentView.startAnimation(animation);
        contentView.layout(contentRect.left,
                contentRect.top,
                contentRect.right,
                bottom);
    }

    public LoadMoreListener loadMoreListener;

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
