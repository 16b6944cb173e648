// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
// Written from the project's callers: a layout holding a header, the content and a footer. Pulling
// the content down past the header's height refreshes (OnRefreshListener), pulling it up past the
// footer's height, or scrolling it to its end, loads more (OnLoadMoreListener); the caller ends
// either with finishRefresh / finishLoadMore. Header and footer follow the RefreshState changes.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float MAX_DRAG_RATE = 2.5f;
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sInitializer;

    private View mContent;
    private RefreshInternal mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private boolean mEnableOverScrollDrag;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableFooterFollowWhenNoMoreData;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private float mDragRate = 0.5f;
    private final int mTouchSlop;
    private final int mDefaultHeight;
    /** How far the content is moved: above 0 the header shows, below 0 the footer. */
    private int mSpinner;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mPullDown;
    private ValueAnimator mAnimator;
    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Reaching the end of content that fills the layout starts loading without a pull.
            if (mEnableAutoLoadMore && mState == RefreshState.None && mContent != null && canLoadMore()
                    && !mContent.canScrollVertically(1) && mContent.canScrollVertically(-1)) {
                setState(RefreshState.LoadReleased);
                animateTo(-footerHeight(), new Runnable() {
                    @Override
                    public void run() {
                        startLoading();
                    }
                });
            }
        }
    };

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sInitializer = initializer;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        if (sInitializer != null) {
            sInitializer.initialize(context, this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mFooter == null && child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mHeader == null && child instanceof RefreshInternal) {
                mHeader = (RefreshInternal) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null && sHeaderCreator != null) {
            mHeader = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter != null) {
            mFooter.setNoMoreData(mNoMoreData);
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent) {
                child.measure(innerWidth, MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            } else {
                int h = child.getLayoutParams().height;
                child.measure(innerWidth, h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mContent) {
                child.layout(left, top, left + w, top + h);
            } else if (mHeader != null && child == mHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
        moveSpinner(mSpinner, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (!isEnabled() || mContent == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(e.getX() - mDownX)
                        && canStartDrag(dy > 0)) {
                    mDragging = true;
                    mPullDown = dy > 0;
                    mDownY = e.getY();
                    // The content stops handling this gesture: it becomes a pull.
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    if (dy > 0 && mEnableRefresh) {
                        setState(RefreshState.PullDownToRefresh);
                    } else if (dy < 0 && canLoadMore()) {
                        setState(RefreshState.PullUpToLoad);
                    }
                }
                if (mDragging) {
                    drag((e.getY() - mDownY) * mDragRate);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private boolean canStartDrag(boolean down) {
        if (mState != RefreshState.None || mContent.canScrollVertically(down ? -1 : 1)) {
            return false;
        }
        if (down) {
            return mEnableRefresh || mEnableOverScrollDrag;
        }
        // With all data loaded the footer can still be pulled into view to show so, if it follows.
        return canLoadMore() || mEnableOverScrollDrag
                || (mNoMoreData && mEnableFooterFollowWhenNoMoreData && mEnableLoadMore && mFooter != null);
    }

    private boolean canLoadMore() {
        if (!mEnableLoadMore || mFooter == null || mNoMoreData) {
            return false;
        }
        return mEnableLoadMoreWhenContentNotFull || mContent.canScrollVertically(-1) || mContent.canScrollVertically(1);
    }

    private void drag(float offset) {
        int spinner;
        if (mPullDown) {
            offset = Math.max(0, offset);
            // The pull stops hard at MAX_DRAG_RATE header heights, whereas the library damps the
            // pull so that it slows as it nears that bound. For example, with a 60 px header and
            // the 0.5 drag rate, a 400 px finger pull gives 200, which is cut to 150.
            spinner = (int) Math.min(offset, headerHeight() * MAX_DRAG_RATE);
            if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
                setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            offset = Math.min(0, offset);
            spinner = (int) Math.max(offset, -footerHeight() * MAX_DRAG_RATE);
            if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
                setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
        moveSpinner(spinner, true);
    }

    private void release() {
        switch (mState) {
            case ReleaseToRefresh:
                setState(RefreshState.RefreshReleased);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderReleased(header(), headerHeight(), maxHeight(headerHeight()));
                }
                animateTo(headerHeight(), new Runnable() {
                    @Override
                    public void run() {
                        startRefreshing();
                    }
                });
                break;
            case ReleaseToLoad:
                setState(RefreshState.LoadReleased);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onFooterReleased(mFooter, footerHeight(), maxHeight(footerHeight()));
                }
                animateTo(-footerHeight(), new Runnable() {
                    @Override
                    public void run() {
                        startLoading();
                    }
                });
                break;
            case PullDownToRefresh:
                setState(RefreshState.PullDownCanceled);
                closeToNone();
                break;
            case PullUpToLoad:
                setState(RefreshState.PullUpCanceled);
                closeToNone();
                break;
            default:
                closeToNone();
                break;
        }
    }

    /**
     * In the library, the header's own onReleased and onStartAnimator are also called when a
     * refresh is released and starts, and the same is done for the footer on a load. This stub
     * calls neither, so the header and footer learn of refreshing or loading only through
     * onStateChanged.
     */
    private void startRefreshing() {
        setState(RefreshState.Refreshing);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderStartAnimator(header(), headerHeight(), maxHeight(headerHeight()));
            mMultiPurposeListener.onRefresh(this);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading() {
        setState(RefreshState.Loading);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onFooterStartAnimator(mFooter, footerHeight(), maxHeight(footerHeight()));
            mMultiPurposeListener.onLoadMore(this);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void closeToNone() {
        animateTo(0, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.None);
            }
        });
    }

    /**
     * Only the header and footer are told of the change here. In the library, each state change
     * also reaches the multi-purpose listener's onStateChanged, which this stub never calls.
     */
    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void animateTo(int target, final Runnable end) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    mAnimator = null;
                    end.run();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * The movement is passed only to the multi-purpose listener. The library also calls onMoving
     * on the header or footer itself, which this stub never does, so a header that animates from
     * onMoving stays still here.
     */
    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (mMultiPurposeListener == null) {
            return;
        }
        if (spinner >= 0 && mHeader != null) {
            mMultiPurposeListener.onHeaderMoving(header(), dragging, spinner * 1f / headerHeight(), spinner,
                    headerHeight(), maxHeight(headerHeight()));
        }
        if (spinner <= 0 && mFooter != null) {
            mMultiPurposeListener.onFooterMoving(mFooter, dragging, -spinner * 1f / footerHeight(), -spinner,
                    footerHeight(), maxHeight(footerHeight()));
        }
    }

    private RefreshHeader header() {
        return mHeader instanceof RefreshHeader ? (RefreshHeader) mHeader : null;
    }

    private int headerHeight() {
        int h = mHeader != null ? mHeader.getView().getMeasuredHeight() : 0;
        // An unmeasured header falls back to 60dp here. That is the footer's default height in the
        // library, while the library's default header height is 100dp.
        return h > 0 ? h : mDefaultHeight;
    }

    private int footerHeight() {
        int h = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        return h > 0 ? h : mDefaultHeight;
    }

    private static int maxHeight(int height) {
        return (int) (height * MAX_DRAG_RATE);
    }

    /** Opens the header and refreshes as if the user had pulled; false when that is not possible now. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        animateTo(headerHeight(), new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.RefreshReleased);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderReleased(header(), headerHeight(), maxHeight(headerHeight()));
                }
                startRefreshing();
            }
        });
        return true;
    }

    /** Ends a running refresh after delayed ms; the header closes after the wait it asks for. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                    return;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setState(RefreshState.RefreshFinish);
                int wait = mHeader != null ? mHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderFinish(header(), true);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeToNone();
                    }
                }, wait);
            }
        }, delayed);
        return this;
    }

    /** Ends a running load after delayed ms; the footer closes after the wait it asks for. */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Loading && mState != RefreshState.LoadReleased) {
                    return;
                }
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                setState(RefreshState.LoadFinish);
                int wait = mFooter != null ? mFooter.onFinish(SmartRefreshLayout.this, true) : 0;
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onFooterFinish(mFooter, true);
                }
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        closeToNone();
                    }
                }, wait);
            }
        }, delayed);
        return this;
    }

    /** With true, pulling up no longer loads (the footer is told, and shows it if it follows). */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Content moves this many px per px of finger movement. */
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // This stand-in has no fling bounce: nothing to switch.
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }
}
