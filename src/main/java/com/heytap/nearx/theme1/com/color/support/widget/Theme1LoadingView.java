/*
 * Draws a loading indicator: a stroked background ring with a round-capped 60-degree arc on top,
 * which a repeating linear ValueAnimator carries once around the ring every 960 ms. The
 * constructor reads size, type and colors from styled attributes, picks a stroke width by type,
 * builds the two paints and registers an accessibility helper that exposes the whole view as one
 * item. onSizeChanged works out the arc geometry that onDraw uses. The animator is created and
 * started on attach or when the view becomes visible, cancelled when it is hidden and destroyed on
 * detach, and two flags keep creation and start from happening twice.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.com.color.support.internal.widget.NearViewExplorerByTouchHelper;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

/**
 * Loading view drawing a rotating arc over a background circle.
 * <p>
 * <b>Note:</b> 1.The interface will be abandoned in the future
 * 2.Loading View
 * 3.support 3 type methods. we can #colorLoadingViewType changes the type;
 * SMALL_TYPE 0, MEDIUM_TYPE 1, LARGE_TYPE 2
 */
@Deprecated
public class Theme1LoadingView extends View {
    public static final String TAG = "Theme1LoadingView";

    public static final int SMALL_TYPE = 0;
    public static final int MEDIUM_TYPE = 1;
    public static final int LARGE_TYPE = 2;

    /**
     * Milliseconds for one full turn: the animator's fraction 0..1 over this time becomes 0..360
     * degrees of arc start angle.
     */
    public static final int ONE_CYCLE_DURATION = 960;
    public static final int DEFAULT_TYPE = MEDIUM_TYPE;

    public static final float MEDIUM_POINT_START_ALPHA = 0.10f;
    public static final float MEDIUM_POINT_END_ALPHA = 0.40f;

    public static final float LARGE_POINT_START_ALPHA = 0.215f;
    public static final float LARGE_POINT_END_ALPHA = 1.00f;

    public static final int PROGRESS_POINT_COUNT = 12;
    public float[] mPointsAlpha = new float[PROGRESS_POINT_COUNT];

    public static final int ONE_CIRCLE_DEGREE = 360;
    /**
     * Sweep of the visible arc in degrees, passed straight to drawArc.
     */
    public static final int SWIPT_ANGEL = 60;

    /**
     * Canvas rotation applied before the arc is drawn, since Android measures angle 0 at the 3
     * o'clock position.
     */
    public static final int ORIGINAL_ANGLE = -90;
    public static final boolean DEBUG = false;


    public Context mContext;


    public Paint mProgressPaint;
    public Paint mBackGroundPaint;

    public ValueAnimator mProgressAnimator;
    public int mWidth = 0;
    public int mHeight = 0;

    public float mCenterX, mCenterY;
    public float mCurrentDegree;


    public int mLoadingType = 1;

    /**
     * Start angle of the arc in degrees (0 to 360), written by the animator listener and read by
     * onDraw.
     */
    public float mCurrentStepProgress;

    //COlOR FrontColor, BackGroud Color
    public int mLoadingViewColor;
    public int mLoadingViewBgCircleColor;

    public int mStrokeWidth = 0;
    public int mStrokeDefaultWidth;
    public int mStrokeMediumWidth;
    public int mStrokeLargeWidth;

    public int mPointRadius = 0;
    /**
     * With 12 points each step is 360 / 12 = 30 degrees.
     */
    public float mStepDegree = 360f / PROGRESS_POINT_COUNT;

    public String mAccessDescription = null;

    public float mStartAlpha = MEDIUM_POINT_START_ALPHA;
    public float mEndAlpha = MEDIUM_POINT_END_ALPHA;

    /**
     * Guards so that onAttachedToWindow and onVisibilityChanged, which can both fire, create and
     * start the animator only once until detach or hide clears them.
     */
    public boolean mIsAnimationCreated = false;
    public boolean mIsAnimationStarted = false;

    private void createAnimator() {
        // Builds the animator without starting it. Each frame the listener turns the elapsed
        // fraction into degrees: at 240 ms the fraction is 0.25, giving 90 degrees. It then calls
        // invalidate so onDraw repaints with the new angle.
        mProgressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mProgressAnimator.setDuration(ONE_CYCLE_DURATION);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = valueAnimator.getAnimatedFraction();
                mCurrentStepProgress = value * ONE_CIRCLE_DEGREE;
                invalidate();
            }
        });
        // RESTART with INFINITE loops from 0 again after each cycle, which looks seamless because
        // 360 and 0 degrees are the same position.
        mProgressAnimator.setRepeatMode(ValueAnimator.RESTART);
        mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
    }

    private void destroyAnimator() {
        if (mProgressAnimator != null) {
            // Cancels and drops every listener before clearing the reference, so a detached view
            // is no longer invalidated. While the field is null, startAnimations and
            // cancelAnimations do nothing.
            mProgressAnimator.cancel();
            mProgressAnimator.removeAllListeners();
            mProgressAnimator.removeAllUpdateListeners();
            mProgressAnimator = null;
        }
    }

    public Theme1LoadingView(Context context) {
        this(context, null);
    }

    public Theme1LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorLoadingViewStyle);
    }

    public Theme1LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Theme1LoadingView(Context context,
            AttributeSet attrs,
            int defStyleAttr,
            int defStyleRes) {
        // defStyleRes is accepted, but super and obtainStyledAttributes here resolve styles only
        // through defStyleAttr.
        super(context, attrs, defStyleAttr);
        NearDarkModeUtil.setForceDarkAllow(this, false);
        this.mContext = context;

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.colorLoadingView, defStyleAttr,
                0);

        // The same default serves both width and height, so a view without size attributes is
        // square.
        int defaultLength = getResources().getDimensionPixelSize(R.dimen.color_loading_view_default_length);

        mWidth = array.getDimensionPixelSize(R.styleable.colorLoadingView_colorLoadingViewWidth, defaultLength);

        mHeight = array.getDimensionPixelSize(R.styleable.colorLoadingView_colorLoadingViewHeight, defaultLength);

        mLoadingType = array.getInteger(R.styleable.colorLoadingView_colorLoadingViewType, MEDIUM_TYPE);

        int defaultColor = context.getResources().getColor(R.color.color_loading_view_default_color);
        int bgCircleDefaultColor =
                context.getResources().getColor(R.color.color_loading_view_backgroud_circle__default_color);
        mLoadingViewColor = array.getColor(R.styleable.colorLoadingView_colorLoadingViewColor, defaultColor);
        mLoadingViewBgCircleColor =
                array.getColor(R.styleable.colorLoadingView_colorLoadingViewBgCircleColor, bgCircleDefaultColor);

        // The TypedArray is recycled only after every attribute has been read; it must not be
        // touched afterwards.
        array.recycle();

        mStrokeDefaultWidth = context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_strokewidth);
        mStrokeMediumWidth =
                context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_medium_strokewidth);
        mStrokeLargeWidth =
                context.getResources().getDimensionPixelSize(R.dimen.color_circle_loading_large_strokewidth);

        // SMALL_TYPE, or any value other than 1 or 2, keeps the default stroke width and the
        // medium alphas; only MEDIUM_TYPE and LARGE_TYPE change them.
        mStrokeWidth = mStrokeDefaultWidth;
        if (MEDIUM_TYPE == mLoadingType) {
            mStrokeWidth = mStrokeMediumWidth;
            mStartAlpha = MEDIUM_POINT_START_ALPHA;
            mEndAlpha = MEDIUM_POINT_END_ALPHA;
        } else if (LARGE_TYPE == mLoadingType) {
            mStrokeWidth = mStrokeLargeWidth;
            mStartAlpha = LARGE_POINT_START_ALPHA;
            mEndAlpha = LARGE_POINT_END_ALPHA;
        }
        // Shifting right by one halves the value, so a 5 px stroke gives a point radius of 2.
        mPointRadius = mStrokeWidth >> 1;
        mCenterX = (mWidth >> 1);
        mCenterY = (mHeight >> 1);

        mTouchHelper = new NearViewExplorerByTouchHelper(this);
        // mColorViewTalkBalkInteraction is a field initializer, so it has already been assigned by
        // the time the constructor body gets here.
        mTouchHelper.setColorViewTalkBalkInteraction(mColorViewTalkBalkInteraction);
        ViewCompat.setAccessibilityDelegate(this, mTouchHelper);
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mAccessDescription = mContext.getString(R.string.color_loading_view_access_string);

        // The paints copy mStrokeWidth and the colors, so they are built only after those values
        // are final.
        initProgressPaint();
        initBackgroundPaint();
    }

    public int mHalfStrokeWidth;
    public int mHalfWidth;
    public int mHalfHeight;
    public float mArcRadius;
    public RectF mArcRect;
    public NearViewExplorerByTouchHelper mTouchHelper;

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is pulled in by half a stroke so the ring stays inside the view. For a width
        // of 48 and a stroke of 4: half width is 24, radius 22, the rect spans 2..46 and the
        // stroke covers 0..48. Both axes use the width.
        mHalfStrokeWidth = mStrokeWidth / 2;
        mHalfWidth = getWidth() / 2;
        mHalfHeight = getHeight() / 2;
        mArcRadius = mHalfWidth - mHalfStrokeWidth;
        mArcRect = new RectF(mHalfWidth - mArcRadius, mHalfWidth - mArcRadius, mHalfWidth + mArcRadius,
                mHalfWidth + mArcRadius);
    }


    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes to a Theme1LoadingView itself are handled; changes reported for ancestors
        // are ignored.
        if (changedView instanceof Theme1LoadingView) {

            if (visibility == View.VISIBLE) {
                if (!mIsAnimationCreated) {
                    createAnimator();
                    mIsAnimationCreated = true;
                }

                if (!mIsAnimationStarted) {
                    startAnimations();
                    mIsAnimationStarted = true;
                }
            } else {
                // Clearing the started flag lets the next VISIBLE call start the animation again
                // from 0.
                cancelAnimations();
                mIsAnimationStarted = false;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Creates the animator if needed and starts it unless onVisibilityChanged already has.
        if (!mIsAnimationCreated) {
            createAnimator();
            mIsAnimationCreated = true;
        }
        if (!mIsAnimationStarted) {
            startAnimations();
            mIsAnimationStarted = true;
        }
    }

    private void startAnimations() {
        if (mProgressAnimator != null) {
            // A running animator is cancelled first, so start always begins again at fraction 0.
            if (mProgressAnimator.isRunning()) {
                mProgressAnimator.cancel();
            }
            mProgressAnimator.start();
        }
    }

    private void cancelAnimations() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The flags are reset together with the animator so the next attach builds and starts a
        // fresh one.
        destroyAnimator();
        mIsAnimationCreated = false;
        mIsAnimationStarted = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Depends on mArcRect from onSizeChanged. The -90 rotation about the center moves angle 0
        // to the top. Progress 90 therefore draws from 3 o'clock clockwise for 60 degrees. save
        // and restore keep the rotation from affecting later drawing.
        drawBackgroudCicle(canvas);
        canvas.save();
        canvas.rotate(ORIGINAL_ANGLE, mHalfWidth, mHalfWidth);
        // useCenter false draws only the stroked arc segment, not a wedge to the center.
        canvas.drawArc(mArcRect, mCurrentStepProgress, SWIPT_ANGEL, false, mProgressPaint);
        canvas.restore();
    }

    // Always uses the size taken from the attributes, ignoring the measure specs.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(mWidth, mHeight);
    }

    private void drawBackgroudCicle(Canvas canvas) {
        // A full ring with the same center, radius and stroke as the arc, so the moving arc lies
        // exactly on top of it.
        canvas.drawCircle(mHalfWidth, mHalfWidth, mArcRadius, mBackGroundPaint);
    }

    private void initBackgroundPaint() {
        mBackGroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackGroundPaint.setColor(mLoadingViewBgCircleColor);
        mBackGroundPaint.setStyle(Paint.Style.STROKE);
        mBackGroundPaint.setStrokeWidth(mStrokeWidth);
    }

    private void initProgressPaint() {
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setColor(mLoadingViewColor);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        // Round caps extend each end of the arc by half a stroke beyond the 60-degree sweep.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    // Exposes the whole view as a single virtual item for accessibility.
    public NearViewExplorerByTouchHelper.ColorViewTalkBalkInteraction mColorViewTalkBalkInteraction =
            new NearViewExplorerByTouchHelper.ColorViewTalkBalkInteraction() {
                public int mVirtualViewId = -1;

                @Override
                public int getVirtualViewAt(float x, float y) {
                    // Hit test against the attribute size, edges included. Any point inside is
                    // item 0, the only item, and any point outside gives -1.
                    if ((x >= 0 && x <= mWidth) && (y >= 0 && y <= mHeight)) {
                        return 0;
                    }
                    return -1;
                }

                @Override
                public int getDisablePosition() {
                    return -1;
                }

                @Override
                public int getCurrentPosition() {
                    return -1;
                }

                @Override
                public CharSequence getClassName() {
                    return null;
                }

                @Override
                public int getItemCounts() {
                    return 1;
                }

                @Override
                public void getItemBounds(int mVirtualViewId, Rect mBounds) {
                    // The parameter hides the field of the same name; only item 0 gets bounds, and
                    // any other id leaves the Rect unchanged.
                    if (mVirtualViewId == 0) {
                        mBounds.set(0, 0, mWidth,
                                mHeight);
                    }
                }

                @Override
                public CharSequence getItemDescription(int position) {
                    // Every position gets the same text, the string loaded in the constructor.
                    if (mAccessDescription != null) {
                        return mAccessDescription;
                    }
                    return this.getClass().getSimpleName();
                }

                @Override
                public void performAction(int position, int action, boolean hover) {
                }
            };
}
