package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.util.NearChangeTextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearTintUtil;
import com.brivozo.R;

/**
 * Up sliding window.
 * A popup window that can be used to display sliding popups. Sliding window can set background,
 * contents and positions from it's anchor View. A Simple Example is bellow.
 *
 * <pre class="prettyprint">
 * NearToolTips mTips = new NearToolTips(getWindow());
 * mTips.setContent("hehe");
 * mTips.setDismissOnTouchOutside(false);
 * mTips.show(mButton);
 * </pre>
 */
public class NearToolTips {

    /**
     * Image alpha runs from 0 to 255. 255 is fully opaque; 51 is 20% opaque, used while pressed.
     */
    public static final int DISMISS_BACKGROUND_ALPHA_NORMAL = 255;
    public static final int DISMISS_BACKGROUND_ALPHA_PRESSED = 51;
    public Context mContext;
    public View mParent;
    public ToolTipsPopupWindow mPopupWindow;
    public int mBackgroundColor;
    public TextView mContentTv;
    public ViewGroup mMainPanel;
    public ViewGroup mContentContainer;

    /**
     * The view to which this popup window is anchored.
     */
    public View mAnchor;

    /** The area on screen taken up by the application and views above it. */
    public Rect mViewPortOnScreen = new Rect();

    /**
     * Scratch buffer for view locations.
     */
    public final int[] mTmpCoords = new int[2];

    /**
     * Location of the window relative to the screen.
     */
    public int[] mWindowLocationOnScreen = new int[2];

    /**
     * The rect that represent the display bounds of contents.
     */
    public Rect mContentRectOnScreen;

    //Coordinates of Sliding window to be displayed, which is relative to the window
    //whose origin is the screen of the upper left corner of the device
    public final Point mCoordsOnWindow = new Point();

    /**
     * The current popup indicator used to display.
     */
    public Drawable mArrowUpDrawable;
    public Drawable mArrowDownDrawable;
    public Drawable mPopupBackground;
    public float z;

    public int mScaleAnimationDuration;
    public int mAlphaAnimationDuration;
    public float mPivotX;
    public float mPivotY;
    public Interpolator mScaleAnimationInterpolator;
    public Interpolator mAlphaAnimationInterpolator;
    public boolean mIsShowing;

    /**
     * Create a Sliding window with soft-navi background.
     *
     * @param window The Window in which to show the Sliding.
     */
    public NearToolTips(Window window) {
        this(window, 0);
    }

    /**
     * Create a sliding window with specified color of soft-navi background.
     *
     * @param window          The Window in which to show the Sliding.
     * @param backgroundColor The color of pop-window background
     */
    public NearToolTips(Window window, int backgroundColor) {
        this(window, backgroundColor, 0);
    }

    public NearToolTips(Window window, int backgroundColor, float elevation) {
        mBackgroundColor = backgroundColor;
        this.z = elevation;
        init(window);
    }

    /**
     * Create a sliding window with specified drawable as it's background.
     *
     * @param window     The Window in which to show the Sliding.
     * @param background The background to be set to the popup window.
     */
    public NearToolTips(Window window, Drawable background) {
        this(window, background, 0);
    }

    public NearToolTips(Window window, Drawable background, float elevation) {
        mPopupBackground = background;
        this.z = elevation;
        init(window);
    }

    /**
     * Init the Sliding.
     *
     * @param window The Window in which to show the Sliding.
     */
    private void init(Window window) {
        mContext = window.getContext();
        mParent = window.getDecorView();
        mScaleAnimationDuration = mContext.getResources().getInteger(R.integer.theme1_animation_time_move_veryfast);
        mAlphaAnimationDuration = mContext.getResources().getInteger(R.integer.theme1_animation_time_move_veryfast);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mScaleAnimationInterpolator = AnimationUtils.loadInterpolator(mContext,
                    R.anim.theme1_curve_opacity_inout);
        } else {
            mScaleAnimationInterpolator = new LinearInterpolator();
        }
        mAlphaAnimationInterpolator = mScaleAnimationInterpolator;
        mArrowDownDrawable = NearDrawableCompatUtil
                .getDrawableCompat(mContext, R.drawable.color_tool_tips_arrow_down);
        mArrowUpDrawable = NearDrawableCompatUtil
                .getDrawableCompat(mContext, R.drawable.color_tool_tips_arrow_up);

        // A color of 0 means "no tint", so the drawables keep their own colors. Fully transparent
        // therefore cannot be requested through this value.
        if (mBackgroundColor != 0) {
            NearTintUtil.tintDrawable(mArrowDownDrawable, mBackgroundColor);
            NearTintUtil.tintDrawable(mArrowUpDrawable, mBackgroundColor);
        }
        mMainPanel = createMainPanel(mContext, mBackgroundColor);
        // setZ exists only from Lollipop on; an elevation of 0 or less leaves the platform
        // default.
        if (z > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mMainPanel.setZ(z);
        }
        mContentContainer = createContentContainer(mContext);
        mContentTv = mMainPanel.findViewById(R.id.contentTv);
        float fontScale = mContext.getResources().getConfiguration().fontScale;
        // Derives the content text size from the dimen and the current font scale through the
        // utility. The size is applied in pixels.
        int contentTvSize = (int) NearChangeTextUtil
                .getSuitableFontSize(mContext.getResources().getDimensionPixelSize(R.dimen.tool_tips_content_text_size),
                        fontScale, 5);
        mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTvSize);
        ImageView dismissIv = mMainPanel.findViewById(R.id.dismissIv);
        dismissIv.setImageAlpha(DISMISS_BACKGROUND_ALPHA_NORMAL);
        dismissIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dismissIv.setOnTouchListener(mDismissTouchListener);
        mPopupWindow = createPopupWindow(mContentContainer);
    }

    /**
     * Set custom indicator of sliding window, please use {@link NearDrawableCompatUtil#getDrawableCompat(Context, int)} to obtain drawable.
     * @param arrowUpDrawable Indicator will be shown above the sliding window.
     * @param arrowDownDrawable Indicator will be shown below the sliding window.
     */
    public void setPopupIndicator(Drawable arrowUpDrawable,
            Drawable arrowDownDrawable) {
        // A null argument keeps the current drawable. Drawables passed here are not tinted with
        // the background color.
        if (arrowUpDrawable != null) {
            mArrowUpDrawable = arrowUpDrawable;
        }
        if (arrowDownDrawable != null) {
            mArrowDownDrawable = arrowDownDrawable;
        }
    }

    /**
     * Set whether the popup window will be dismissed when user touches
     * outside its range.
     *
     * @param dismiss {@code true} if you want to dismiss popup window
     */
    public void setDismissOnTouchOutside(boolean dismiss) {
        // The false branch leaves touchable as it was, so the dismiss button still receives taps.
        // update() applies the new flags to an already showing window.
        if (dismiss) {
            mPopupWindow.setTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        } else {
            mPopupWindow.setFocusable(false);
            mPopupWindow.setOutsideTouchable(false);
        }
        mPopupWindow.update();
    }

    /**
     * Set the main plain text content for this sliding window.
     *
     * @param content The string that need to be displayed by the sliding window.
     */
    public void setContent(String content) {
        mContentTv.setText(content);
    }

    /**
     * Set the main rich text content for this sliding window.
     *
     * @param spannableString The Span that need to be displayed by the sliding window.
     */
    public void setContent(SpannableString spannableString) {
        mContentTv.setText(spannableString);
    }

    public void setContentTextColor(int textColor) {
        mContentTv.setTextColor(textColor);
    }

    public void setTextClickListener(View.OnClickListener l) {
        mContentTv.setOnClickListener(l);
    }

    /**
     * hide the dismiss Button pf sliding window.
     */
    public void hideDismissButton() {
        mMainPanel.findViewById(R.id.dismissIv).setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) (mMainPanel
                .findViewById(R.id.contentSv))
                .getLayoutParams();
        // Sets the end-side margin equal to the start-side margin. Under RTL the end side is the
        // left.
        if (mContext.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            layoutParams.leftMargin = layoutParams.rightMargin;
        } else {
            layoutParams.rightMargin = layoutParams.leftMargin;
        }
        (mMainPanel.findViewById(R.id.contentSv)).setLayoutParams(layoutParams);
    }

    /**
     * Show the sliding window above the specified view.
     *
     * @param anchor The view that the sliding window should be displayed above.
     */
    public void show(View anchor) {
        if (mIsShowing) {
            return;
        }
        mAnchor = anchor;
        mIsShowing = true;

        // The viewport is the visible display frame, so system bars and similar areas count as
        // unavailable space.
        mParent.getWindowVisibleDisplayFrame(mViewPortOnScreen);
        //need register a listener to get the coordinates of changes if the rotation of screen.
        registerOrientationHandler();

        mContentRectOnScreen = new Rect();
        // The global visible rect is relative to the root; adding the decor view's screen location
        // below turns it into screen coordinates.
        anchor.getGlobalVisibleRect(mContentRectOnScreen);
        //offset rectangle
        int[] location = new int[2];
        mParent.getLocationOnScreen(location);
        mContentRectOnScreen.offset(location[0], location[1]);
        //adjust window's width and height, because they are related with the length of contents of
        //sliding.
        sizePopupWindow();
        //calculate the coordinates of window that will be shown
        refreshCoordinated(mContentRectOnScreen);
        prepareContent(mContentRectOnScreen);
        calculatePivot();
        animateEnter();

        mPopupWindow
                .showAtLocation(mParent, Gravity.NO_GRAVITY, mCoordsOnWindow.x, mCoordsOnWindow.y);
    }

    /**
     * Dismiss the sliding, and then animate exiting.
     */
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    private void registerOrientationHandler() {
        // Removing the listener first keeps it from being registered twice across repeated shows.
        unregisterOrientationHandler();
        mParent.addOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    private void unregisterOrientationHandler() {
        mParent.removeOnLayoutChangeListener(mOnLayoutChangeListener);
    }

    /**
     * Creates the container that holds the main panel and the indicator.
     *
     * @param context The context used to create the container.
     * @return The new content container.
     */
    public static ViewGroup createContentContainer(Context context) {
        FrameLayout mContentContainer = new FrameLayout(context);
        mContentContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return mContentContainer;
    }

    /**
     * Creates main panel for sliding.
     *
     * @return The new main panel created).
     */
    private ViewGroup createMainPanel(Context context, int backgroundColor) {
        ViewGroup mainPanel = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.color_tool_tips_layout, null);
        if (mPopupBackground != null) {
            //ensure whether user has set background
            mainPanel.findViewById(R.id.container).setBackground(mPopupBackground);
        } else {
            if (backgroundColor != 0) {
                View container = mainPanel.findViewById(R.id.container);
                Drawable drawable = container.getBackground();
                if (drawable != null) {
                    container.setBackground(NearTintUtil.tintDrawable(drawable, backgroundColor));
                }
            }
        }
        return mainPanel;
    }

    /**
     * Create popup window for sliding window.
     *
     * @param contentView The main content view.
     * @return The new popup window created based on the contentView.
     */
    private ToolTipsPopupWindow createPopupWindow(ViewGroup contentView) {
        ToolTipsPopupWindow pw =
                new ToolTipsPopupWindow(contentView) {
                    @Override
                    public void dismiss() {// Dismiss the popup window with animation
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // The public dismiss never closes the window at once. It starts the
                            // exit animation, and the window is closed in onAnimationEnd. Until
                            // then mIsShowing stays true, so a show() call made during the exit
                            // animation is ignored.
                            animateExit();
                        } else {
                            dismissPopupWindow();
                        }
                    }

                    @Override
                    public void dismissPopupWindow() {// Dismiss the popup window without animation
                        // This calls PopupWindow's own dismiss. The overridden dismiss above would
                        // only start the exit animation again and never close the window.
                        super.dismiss();
                        unregisterOrientationHandler();
                        mIsShowing = false;
                        // Detaches the panel and the indicator. A new indicator is created on
                        // every show, and the panel can only have one parent when it is added
                        // again.
                        mContentContainer.removeAllViews();
                    }
                };
        // Allows the window to be placed at coordinates that extend past the screen edges.
        pw.setClippingEnabled(false);
        // Disables the window animation so that only the view animation on the content container
        // runs.
        pw.setAnimationStyle(0);
        // Older platforms need a non-null background for outside touches to dismiss the window.
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.getContentView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        pw.setOnDismissListener(mOnPopupWindowDismissListener);
        return pw;
    }

    /**
     * Calculate the coordinates of the sliding.
     *
     * @param contentRect The display bounds of the sliding
     */
    private void refreshCoordinated(Rect contentRect) {
        // Centers the popup on the anchor but moves it left so its right edge does not pass the
        // viewport's right edge. The result may be negative and is clamped to 0 when converted
        // below. For example, anchor centerX 100 and width 300 give -50, which becomes 0.
        int left = Math.min(
                contentRect.centerX() - mPopupWindow.getWidth() / 2,
                mViewPortOnScreen.right - mPopupWindow.getWidth());
        int top;
        int availableTop = contentRect.top - mViewPortOnScreen.top;
        int availableBottom = mViewPortOnScreen.bottom - contentRect.bottom;
        // Prefers the space above the anchor, then the space below. If neither fits, the popup
        // goes on the larger side and its height is cut to that space. sizePopupWindow resets the
        // height on every show.
        if (availableTop >= mPopupWindow.getHeight()) {
            //if above space is enough, we display the main panel upon the anchor.
            top = contentRect.top - mPopupWindow.getHeight();
        } else if (availableBottom >= mPopupWindow.getHeight()) {
            //if bottom space is enough, we display the main panel below the anchor.
            top = contentRect.bottom;
        } else {//otherwise, display the whole sliding upon somewhere which has the most space.
            if (availableTop > availableBottom) {
                // Not enough room above: the popup is pinned to the viewport top and fills exactly
                // the space up to the anchor.
                top = mViewPortOnScreen.top;
                mPopupWindow.setHeight(availableTop);
            } else {
                top = contentRect.bottom;
                mPopupWindow.setHeight(availableBottom);
            }
        }

        mParent.getRootView().getLocationOnScreen(mTmpCoords);
        int x1 = (int) mTmpCoords[0];
        int y1 = (int) mTmpCoords[1];
        mParent.getRootView().getLocationInWindow(mTmpCoords);
        int x2 = (int) mTmpCoords[0];
        int y2 = (int) mTmpCoords[1];
        // Offset of the window on screen, found as screen location minus in-window location of the
        // root. For example, a root at (0, 72) on screen and (0, 0) in its window gives (0, 72).
        mWindowLocationOnScreen[0] = x1 - x2;
        mWindowLocationOnScreen[1] = y1 - y2;
        mCoordsOnWindow.set(
                Math.max(0, left - mWindowLocationOnScreen[0]),
                Math.max(0, top - mWindowLocationOnScreen[1]));
    }

    /**
     * Prepare the main content view of ths sliding.
     *
     * @param contentRect The display bounds of the sliding
     */
    private void prepareContent(Rect contentRect) {
        // Detaching first keeps addView from failing if the panel is still attached from a
        // previous show.
        mContentContainer.removeAllViews();
        mContentContainer.addView(mMainPanel);
        addIndicator(contentRect);
    }

    /**
     * Add the indicator view into the sliding window, which can be adjusted as
     * required.
     *
     * @param contentRect The display bounds of the sliding
     */
    private void addIndicator(Rect contentRect) {
        ImageView indicator = new ImageView(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (z > 0) {
                indicator.setZ(z);
            }
        }
        mParent.getRootView().getLocationOnScreen(mTmpCoords);
        int x1 = (int) mTmpCoords[0];
        mParent.getRootView().getLocationInWindow(mTmpCoords);
        int x2 = (int) mTmpCoords[0];
        int offsetX = x1 - x2;
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The arrow is centered on the anchor, in popup-local coordinates. For example, anchor
        // centerX 500, popup x 350, offset 0 and arrow width 24 give 500 - 350 - 12 = 138. The
        // up-arrow width is used for both arrows.
        layoutParams.leftMargin =
                contentRect.centerX() - mCoordsOnWindow.x - offsetX
                        - mArrowUpDrawable.getIntrinsicWidth() / 2;
        layoutParams.rightMargin = mPopupWindow.getWidth() - layoutParams.leftMargin
                - mArrowUpDrawable.getIntrinsicWidth();
//        如果对话框在锚点控件的下方，则指示图标显示在对话框上方，否则显示在下方。
        if (mCoordsOnWindow.y >= contentRect.top - mWindowLocationOnScreen[1]) {
            indicator.setBackground(mArrowUpDrawable);
            // The arrow ends exactly at the panel's top padding edge: its top is at paddingTop
            // minus its height.
            layoutParams.topMargin = mMainPanel.getPaddingTop() - mArrowUpDrawable.getIntrinsicHeight();
        } else {
            indicator.setBackground(mArrowDownDrawable);
            layoutParams.gravity = Gravity.BOTTOM;
            // This mirrors the top case: the arrow's bottom edge sits at the panel's bottom
            // padding edge.
            layoutParams.bottomMargin =
                    mMainPanel.getPaddingBottom() - mArrowDownDrawable.getIntrinsicHeight();
        }
        mContentContainer.addView(indicator, layoutParams);
    }

    /**
     * Set the size of the sliding window including width and height.
     */
    private void sizePopupWindow() {
        int maxWidth;
        maxWidth = mContext.getResources().getDimensionPixelSize(R.dimen.tool_tips_max_width);
        // maxWidth is the popup limit including the panel's padding. The text limit below removes
        // that padding and the text view's margins again. For example, a dimen of 400 with margins
        // 16 and 16 lets the text use at most 368 px.
        maxWidth += mMainPanel.getPaddingLeft() + mMainPanel.getPaddingRight();
        FrameLayout.LayoutParams contentTvParams = (FrameLayout.LayoutParams) mContentTv
                .getLayoutParams();
        mContentTv.setMaxWidth(
                maxWidth - mMainPanel.getPaddingLeft() - mMainPanel.getPaddingRight() -
                        contentTvParams.leftMargin - contentTvParams.rightMargin);
        // Measuring with 0, 0 means UNSPECIFIED in both directions, so the panel reports its
        // natural size, bounded only by the text max width.
        mMainPanel.measure(0, 0);
        mPopupWindow.setWidth(Math.min(mMainPanel.getMeasuredWidth(), maxWidth));
        mPopupWindow.setHeight(mMainPanel.getMeasuredHeight());
    }

    private void calculatePivot() {
        //calculate pivot for animation
        if (mContentRectOnScreen.centerX() - mWindowLocationOnScreen[0] - mCoordsOnWindow.x
                >= mPopupWindow.getWidth()) {
            mPivotX = 1;
        } else {
            mPivotX = (mContentRectOnScreen
                    .centerX() - mWindowLocationOnScreen[0] - mCoordsOnWindow.x)
                    / (float) mPopupWindow.getWidth();
        }
        // The popup grows from its top edge when shown below the anchor, and from its bottom edge
        // when shown above.
        if (mCoordsOnWindow.y >= mContentRectOnScreen.top - mWindowLocationOnScreen[1]) {
            mPivotY = 0;
        } else {
            mPivotY = 1;
        }
    }

    private void animateEnter() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1, 0.5f, 1,
                Animation.RELATIVE_TO_SELF, mPivotX, Animation.RELATIVE_TO_SELF, mPivotY);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        scaleAnimation.setDuration(mScaleAnimationDuration);
        scaleAnimation
                .setInterpolator(mScaleAnimationInterpolator);
        alphaAnimation.setDuration(mAlphaAnimationDuration);
        alphaAnimation
                .setInterpolator(mAlphaAnimationInterpolator);
        // false lets each child animation keep its own interpolator instead of sharing the set's.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        mContentContainer.startAnimation(animationSet);
    }

    private void animateExit() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.5f, 1, 0.5f,
                Animation.RELATIVE_TO_SELF, mPivotX, Animation.RELATIVE_TO_SELF, mPivotY);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        scaleAnimation.setDuration(mScaleAnimationDuration);
        scaleAnimation
                .setInterpolator(mScaleAnimationInterpolator);
        alphaAnimation.setDuration(mAlphaAnimationDuration);
        alphaAnimation
                .setInterpolator(mAlphaAnimationInterpolator);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Only the exit animation has a listener; the window closes when the exit animation ends.
        animationSet.setAnimationListener(mAnimationListener);
        mContentContainer.startAnimation(animationSet);
    }

    public Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mPopupWindow.dismissPopupWindow();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };

    public OnTouchListener mDismissTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (v instanceof ImageView) {
                        ((ImageView) v).setImageAlpha(DISMISS_BACKGROUND_ALPHA_PRESSED);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (v instanceof ImageView) {
                        ((ImageView) v).setImageAlpha(DISMISS_BACKGROUND_ALPHA_NORMAL);
                    }
                    break;
            }
            // Returning false lets the click listener still receive the tap and run dismiss().
            return false;
        }
    };

    public View.OnLayoutChangeListener mOnLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {
            Rect newRect = new Rect(left, top, right, bottom);
            Rect oldRect = new Rect(oldLeft, oldTop, oldRight, oldBottom);
            // Any change in the decor view's bounds while showing, such as a rotation or resize,
            // closes the tooltip. This keeps it from staying at stale coordinates.
            if (mIsShowing && !newRect.equals(oldRect) && null != mAnchor) {
                //when the PopupWindow is shown and the decorview is changed,
                //we need to dismiss the Sliding Window.
                dismiss();
            }
        }
    };

    public PopupWindow.OnDismissListener mOnPopupWindowDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Runs whenever PopupWindow's own dismiss completes, so the state is reset on every
            // dismissal path.
            mIsShowing = false;
            mContentContainer.removeAllViews();
        }
    };

    /**
     * This popup separates the animated dismiss from dismissPopupWindow, which closes immediately
     * and resets the showing state.
     */
    private abstract static class ToolTipsPopupWindow extends PopupWindow {
        public ToolTipsPopupWindow(View contentView) {
            super(contentView);
            // Keeps the platform's force-dark mode from recoloring the tooltip content.
            NearDarkModeUtil.setForceDarkAllow(contentView, false);
        }

        public abstract void dismissPopupWindow();
    }
}
