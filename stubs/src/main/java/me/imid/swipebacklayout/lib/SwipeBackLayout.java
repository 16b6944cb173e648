// Stands in for SwipeBackLayout (me.imid.swipebacklayout.lib), which no registry serves.
// Written from the project's callers: a layout wrapping an activity's content; a swipe that starts
// within the edge size from the left slides the content right, and releasing it past a third of the
// width (or scrollToFinishActivity) slides it out and finishes the activity.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    private static final float FINISH_FRACTION = 1f / 3;

    private Activity mActivity;
    private View mContent;
    private boolean mEnable = true;
    private int mEdgeSize;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SwipeBackLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (20 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /** Width in px of the strip along the left edge where a swipe may start. */
    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }

    /** Moves the window's content into this layout, which takes its place. */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        if (background != 0) {
            decorChild.setBackgroundResource(background);
        }
        decor.removeView(decorChild);
        addView(decorChild);
        mContent = decorChild;
        decor.addView(this);
    }

    public void scrollToFinishActivity() {
        if (mContent != null) {
            settle(getWidth(), true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!track(ev)) {
            // A down inside the edge strip is kept, so that a later move can become a swipe.
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && mEnable && mContent != null
                    && ev.getX() <= mEdgeSize;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mContent.setTranslationX(Math.max(0, ev.getX() - mDownX));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean finish = mContent.getTranslationX() > getWidth() * FINISH_FRACTION;
                settle(finish ? getWidth() : 0, finish);
                break;
            default:
                break;
        }
        return true;
    }

    /** Follows a gesture; true once it is a rightward swipe that started in the edge strip. */
    private boolean track(MotionEvent ev) {
        if (!mEnable || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && mDownX <= mEdgeSize && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mDownX = ev.getX();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void settle(int target, final boolean finish) {
        mContent.animate().translationX(target).setDuration(200)
                .setUpdateListener(animation -> invalidate())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (finish && mActivity != null && !mActivity.isFinishing()) {
                            mActivity.finish();
                            mActivity.overridePendingTransition(0, 0);
                        }
                    }
                }).start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A shade left of the sliding content, fading as it moves out.
        if (mContent != null && mContent.getTranslationX() > 0) {
            float left = mContent.getTranslationX();
            int alpha = (int) (0x99 * (1 - left / getWidth()));
            canvas.drawARGB(Math.max(alpha, 0), 0, 0, 0);
        }
        super.dispatchDraw(canvas);
    }
}
