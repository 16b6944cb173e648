/*
 * A vertical LinearLayout that works out how far its children can scroll or scale away, from each
 * child's scroll flags, measured height, margins and the top system inset. The four range getters
 * cache their results in fields, and those caches are reset to -1 after every measure, every
 * layout and every inset change, so the next call recomputes them. Offset and scale values are
 * handed to registered listeners through the dispatch methods. A requested expand or collapse is
 * stored as a bit mask in mPendingAction and followed by requestLayout. An optional blur helper is
 * built on a background thread, installed under a lock, and drawn beneath the layout's own
 * content.
 */
package com.heytap.nearx.theme1.color.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build.VERSION;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurConfig;
import com.heytap.nearx.theme1.color.support.design.widget.blur.ColorBlurUtil;
import com.heytap.nearx.theme1.com.color.support.util.HeytapVersionUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.brivozo.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class NearAppBarLayout extends LinearLayout {
    /**
     * -1 marks a range cache as not yet computed; a computed range is clamped to 0 or more, so the
     * marker never collides with a real value.
     */
    public static final int INVALID_SCROLL_RANGE = -1;
    /**
     * The pending-action values are bits: 1 or 2 gives the direction, and 4 and 8 are ORed on top,
     * for example 2|4 = 6 for an animated collapse.
     */
    public static final int PENDING_ACTION_ANIMATE_ENABLED = 4;
    public static final int PENDING_ACTION_COLLAPSED = 2;
    public static final int PENDING_ACTION_EXPANDED = 1;
    public static final int PENDING_ACTION_FORCE = 8;
    public static final int PENDING_ACTION_NONE = 0;
    /**
     * Shows up as a drawable state only while mCollapsible is also true; see
     * onCreateDrawableState.
     */
    public boolean mCollapsed;
    public boolean mCollapsible;
    public volatile ColorBlurUtil mColorBlurUtil;
    /**
     * Set when blur is enabled and cleared under the instance lock when it is disabled, so
     * installColorBlurUtil can reject a helper that a background thread finishes after the
     * disable.
     */
    private volatile boolean mBlurRequested;
    public int mDownPreScrollRange = -1;
    public int mDownScrollRange = -1;
    public boolean mHaveChildWithInterpolator;
    public WindowInsetsCompat mLastInsets;
    public ArrayList<NearAppBarLayout.OnOffsetChangedListener> mListeners;
    public int mPendingAction = 0;
    public List<NearAppBarLayout.OnScaleRangeChangedListener> mScaleListeners;
    /**
     * The height passed to drawBlurView; onSizeChanged overwrites it, so a value from
     * setRegionHeight lasts only until the next size change.
     */
    public int mSelfViewHeight;
    /**
     * Reused two-slot buffer for the extra drawable states, so onCreateDrawableState does not
     * allocate each time.
     */
    public int[] mTmpStatesArray;
    public int mTotalScaleRange = -1;
    public int mTotalScrollRange = -1;
    public View mToBluredView;

    public NearAppBarLayout(Context context) {
        this(context, null);
    }

    private View getToBluredView() {
        return this.mToBluredView;
    }

    /**
     * Ranges depend on measured child heights and the top inset, so every change to either must
     * reset all four caches.
     */
    private void invalidateScrollRanges() {
        this.mTotalScaleRange = -1;
        this.mTotalScrollRange = -1;
        this.mDownPreScrollRange = -1;
        this.mDownScrollRange = -1;
    }

    /**
     * Returns whether the flag changed, and refreshes drawable state only then, so
     * onCreateDrawableState re-reads the new value.
     */
    private boolean setCollapsibleState(boolean collapsible) {
        if (this.mCollapsible != collapsible) {
            this.mCollapsible = collapsible;
            this.refreshDrawableState();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout counts as collapsible when at least one child's LayoutParams reports
     * isCollapsible; the loop stops at the first such child.
     */
    private void updateCollapsible() {
        boolean found = false;
        int childCount = this.getChildCount();
        int index = 0;

        boolean collapsible;
        while (true) {
            collapsible = found;
            if (index >= childCount) {
                break;
            }

            if (((NearAppBarLayout.LayoutParams) this.getChildAt(index).getLayoutParams()).isCollapsible()) {
                collapsible = true;
                break;
            }

            ++index;
        }

        this.setCollapsibleState(collapsible);
    }

    /**
     * The list is created on first use; null and already-registered listeners are ignored, so each
     * listener is called at most once per dispatch.
     */
    public void addOnOffsetChangedListener(NearAppBarLayout.OnOffsetChangedListener listener) {
        if (this.mListeners == null) {
            this.mListeners = new ArrayList<>();
        }

        if (listener != null && !this.mListeners.contains(listener)) {
            this.mListeners.add(listener);
        }

    }

    public void addOnScaleRangeChangedListener(NearAppBarLayout.OnScaleRangeChangedListener listener) {
        if (this.mScaleListeners == null) {
            this.mScaleListeners = new ArrayList<>();
        }

        if (listener != null && !this.mScaleListeners.contains(listener)) {
            this.mScaleListeners.add(listener);
        }

    }

    /**
     * Only this class's LayoutParams pass, so the casts in the range getters hold; other params go
     * through generateLayoutParams first.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof NearAppBarLayout.LayoutParams;
    }

    public void destroyBlurResource() {
        if (this.mColorBlurUtil != null) {
            this.mColorBlurUtil.destroy();
        }

    }

    /**
     * Shares the lock with the disable branch of setGaussianBlurEffect. A helper is kept only
     * while blur is still requested and none is installed yet; otherwise the new helper is
     * destroyed at once and false is returned.
     */
    private synchronized boolean installColorBlurUtil(ColorBlurUtil blurUtil) {
        if (!this.mBlurRequested || this.mColorBlurUtil != null) {
            blurUtil.destroy();
            return false;
        }
        this.mColorBlurUtil = blurUtil;
        return true;
    }

    /**
     * Iterates a copy, so a listener may remove itself; null entries are skipped.
     */
    public void dispatchOffsetUpdates(int offset) {
        if (this.mListeners != null) {
            ArrayList<NearAppBarLayout.OnOffsetChangedListener> listeners = new ArrayList<>(this.mListeners);
            int size = listeners.size();

            for (int i = 0; i < size; ++i) {
                NearAppBarLayout.OnOffsetChangedListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onOffsetChanged(this, offset);
                }
            }
        }

    }

    public void dispatchScaleRange(float scale) {
        if (this.mScaleListeners != null) {
            ArrayList<NearAppBarLayout.OnScaleRangeChangedListener> listeners = new ArrayList<>(this.mScaleListeners);
            int size = listeners.size();

            for (int i = 0; i < size; ++i) {
                NearAppBarLayout.OnScaleRangeChangedListener listener = listeners.get(i);
                if (listener != null) {
                    listener.onScaleRangeChanged(this, scale);
                }
            }
        }

    }

    public void enableViewBlurred(View view) {
        if (this.mColorBlurUtil != null) {
            this.mColorBlurUtil.enableViewBlurred(view);
        }

    }

    public ColorBlurUtil getColorBlurUtil() {
        return this.mColorBlurUtil;
    }

    /**
     * Walks the children from the bottom up and adds each child whose flags contain both scroll
     * and enter-always (mask 5). The walk stops at the first child that lacks them, once some
     * range has been gathered.
     */
    public int getDownNestedPreScrollRange() {
        if (this.mDownPreScrollRange != -1) {
            return this.mDownPreScrollRange;
        } else {
            int range = 0;

            for (int i = this.getChildCount() - 1; i >= 0; --i) {
                View child = this.getChildAt(i);
                NearAppBarLayout.LayoutParams lp = (NearAppBarLayout.LayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                int flags = lp.mScrollFlags;
                if ((flags & 5) == 5) {
                    int topMargin = lp.topMargin;
                    int bottomMargin = lp.bottomMargin;
                    // An enter-always-collapsed child adds its margins plus its minimum height.
                    // Otherwise it adds its height minus a collapsed height: its minimum height if
                    // it has exit-until-collapsed, else the top inset. Example: height 200,
                    // minimum 56, flags 7, no margins gives 144.
                    if ((flags & 8) != 0) {
                        range = range + (topMargin + bottomMargin) + ViewCompat.getMinimumHeight(child);
                    } else {
                        int collapsedHeight;
                        if ((flags & 2) != 0) {
                            collapsedHeight = ViewCompat.getMinimumHeight(child);
                        } else {
                            collapsedHeight = this.getTopInset();
                        }

                        range = range + (topMargin + bottomMargin) + (childHeight - collapsedHeight);
                    }
                } else if (range > 0) {
                    break;
                }
            }

            this.mDownPreScrollRange = Math.max(0, range);
            return this.mDownPreScrollRange;
        }
    }

    /**
     * Walks the children from the top and adds the full height plus margins of each leading scroll
     * child. It stops at the first child without the scroll bit. At an exit-until-collapsed child
     * it subtracts that child's minimum height and the top inset, then stops. Example: a 100
     * scroll child, then a 200 scroll|exit child with minimum 56, inset 24: 300 - 56 - 24 = 220.
     */
    public int getDownNestedScrollRange() {
        if (this.mDownScrollRange != -1) {
            return this.mDownScrollRange;
        } else {
            int childCount = this.getChildCount();
            int index = 0;
            int range = 0;

            while (true) {
                while (index < childCount) {
                    View child = this.getChildAt(index);
                    NearAppBarLayout.LayoutParams lp = (NearAppBarLayout.LayoutParams) child.getLayoutParams();
                    int childHeight = child.getMeasuredHeight();
                    int topMargin = lp.topMargin;
                    int bottomMargin = lp.bottomMargin;
                    int flags = lp.mScrollFlags;
                    if ((flags & 1) == 0) {
                        this.mDownScrollRange = Math.max(0, range);
                        return this.mDownScrollRange;
                    }

                    range += topMargin + childHeight + bottomMargin;
                    if ((flags & 2) != 0) {
                        range -= ViewCompat.getMinimumHeight(child) + this.getTopInset();
                        this.mDownScrollRange = Math.max(0, range);
                        return this.mDownScrollRange;
                    }

                    ++index;
                }

                this.mDownScrollRange = Math.max(0, range);
                return this.mDownScrollRange;
            }
        }
    }

    /**
     * The layout's own minimum height wins; otherwise the last child's minimum height is used; if
     * both are 0, a third of the current height is returned without the inset. Example: own
     * minimum 0, last child minimum 56, inset 24 gives 24 + 112 = 136.
     */
    public final int getMinimumHeightForVisibleOverlappingContent() {
        int minHeight = 0;
        int topInset = this.getTopInset();
        int ownMinHeight = ViewCompat.getMinimumHeight(this);
        if (ownMinHeight != 0) {
            minHeight = ownMinHeight;
        } else {
            int childCount = this.getChildCount();
            if (childCount >= 1) {
                minHeight = ViewCompat.getMinimumHeight(this.getChildAt(childCount - 1));
            }

            if (minHeight == 0) {
                return this.getHeight() / 3;
            }
        }

        return topInset + minHeight * 2;
    }

    public int getPendingAction() {
        return this.mPendingAction;
    }

    @VisibleForTesting
    public final int getTopInset() {
        // mLastInsets is stored only when the layout fits system windows, so without that this
        // returns 0.
        return this.mLastInsets != null ? this.mLastInsets.getSystemWindowInsetTop() : 0;
    }

    /**
     * Unlike getTotalScrollRange, this does not stop at a non-scroll child or at an
     * exit-until-collapsed child; it sums every scroll child and subtracts the inset once at the
     * end. Example: 100 (scroll), 50 (no scroll), 200 (scroll|exit, minimum 56), inset 24 gives
     * 100 + 144 - 24 = 220.
     */
    public final int getTotalScaleRange() {
        if (this.mTotalScaleRange != -1) {
            return this.mTotalScaleRange;
        } else {
            int childCount = this.getChildCount();
            int index = 0;
            int range = 0;

            while (true) {
                while (index < childCount) {
                    View child = this.getChildAt(index);
                    NearAppBarLayout.LayoutParams lp = (NearAppBarLayout.LayoutParams) child.getLayoutParams();
                    int childHeight = child.getMeasuredHeight();
                    int flags = lp.mScrollFlags;
                    if ((flags & 1) != 0) {
                        range = range + childHeight + lp.topMargin + lp.bottomMargin;
                        if ((flags & 2) != 0) {
                            range -= ViewCompat.getMinimumHeight(child);
                        }
                    }

                    ++index;
                }

                this.mTotalScaleRange = Math.max(0, range - this.getTopInset());
                return this.mTotalScaleRange;
            }
        }
    }

    /**
     * Sums the leading scroll children until the first non-scroll child, or up to and including
     * the first exit-until-collapsed child, which is reduced to its minimum height. The inset is
     * subtracted from the total on every exit. If the first child lacks the scroll bit, the result
     * is 0.
     */
    public final int getTotalScrollRange() {
        if (this.mTotalScrollRange != -1) {
            return this.mTotalScrollRange;
        } else {
            int childCount = this.getChildCount();
            int index = 0;
            int range = 0;

            while (true) {
                while (index < childCount) {
                    View child = this.getChildAt(index);
                    NearAppBarLayout.LayoutParams lp = (NearAppBarLayout.LayoutParams) child.getLayoutParams();
                    int childHeight = child.getMeasuredHeight();
                    int flags = lp.mScrollFlags;
                    if ((flags & 1) == 0) {
                        this.mTotalScrollRange = Math.max(0, range - this.getTopInset());
                        return this.mTotalScrollRange;
                    }

                    range = range + childHeight + lp.topMargin + lp.bottomMargin;
                    if ((flags & 2) != 0) {
                        range -= ViewCompat.getMinimumHeight(child);
                        this.mTotalScrollRange = Math.max(0, range - this.getTopInset());
                        return this.mTotalScrollRange;
                    }

                    ++index;
                }

                this.mTotalScrollRange = Math.max(0, range - this.getTopInset());
                return this.mTotalScrollRange;
            }
        }
    }

    public int getUpNestedPreScrollRange() {
        return this.getTotalScrollRange();
    }

    public boolean hasChildWithInterpolator() {
        return this.mHaveChildWithInterpolator;
    }

    /**
     * True whenever the cached or freshly computed scale range is non-zero; the scroll-range check
     * below follows the same pattern.
     */
    public boolean hasScaleableChildren() {
        boolean result;
        if (this.getTotalScaleRange() != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public boolean hasScrollableChildren() {
        boolean result;
        if (this.getTotalScrollRange() != 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Asks the superclass for two extra slots and merges in two states. A negative attribute id
     * marks a state as off. "Collapsed" is on only when the layout is both collapsible and
     * collapsed.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (this.mTmpStatesArray == null) {
            this.mTmpStatesArray = new int[2];
        }

        int[] extraStates = this.mTmpStatesArray;
        int[] states = super.onCreateDrawableState(extraSpace + extraStates.length);
        extraStates[0] = this.mCollapsible ? R.attr.colorStateCollapsible : -R.attr.colorStateCollapsible;
        int collapsedState;
        if (this.mCollapsible && this.mCollapsed) {
            collapsedState = R.attr.colorStateCollapsed;
        } else {
            collapsedState = -R.attr.colorStateCollapsed;
        }

        extraStates[1] = collapsedState;
        return mergeDrawableStates(states, extraStates);
    }

    /**
     * The blur is painted before super.onDraw, so the layout's own background and content draw
     * over it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (this.mColorBlurUtil != null) {
            this.mColorBlurUtil.drawBlurView(canvas, this.mSelfViewHeight);
        }

        super.onDraw(canvas);
    }

    /**
     * Runs after super.onLayout; it clears the caches, records whether any child has a scroll
     * interpolator (stopping at the first), and recomputes the collapsible drawable state from the
     * current children.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.invalidateScrollRanges();
        this.mHaveChildWithInterpolator = false;
        int index = 0;

        for (int childCount = this.getChildCount(); index < childCount; ++index) {
            if (((NearAppBarLayout.LayoutParams) this.getChildAt(index).getLayoutParams()).getScrollInterpolator() != null) {
                this.mHaveChildWithInterpolator = true;
                break;
            }
        }

        this.updateCollapsible();
    }

    /**
     * The ranges read measured heights, so the caches are cleared after every measure pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.invalidateScrollRanges();
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.mSelfViewHeight = this.getHeight();
    }

    /**
     * When the layout does not fit system windows, null is stored. ObjectsCompat.equals treats
     * null against null as equal, so repeated passes without insets do not clear the caches. The
     * insets are returned unchanged, not consumed.
     */
    public WindowInsetsCompat onWindowInsetChanged(WindowInsetsCompat insets) {
        WindowInsetsCompat newInsets = null;
        if (ViewCompat.getFitsSystemWindows(this)) {
            newInsets = insets;
        }

        if (!ObjectsCompat.equals(this.mLastInsets, newInsets)) {
            this.mLastInsets = newInsets;
            this.invalidateScrollRanges();
        }

        return insets;
    }

    public void refresh() {
        if (this.mColorBlurUtil != null) {
            this.mColorBlurUtil.refresh();
        }

    }

    public void removeOnOffsetChangedListener(NearAppBarLayout.OnOffsetChangedListener listener) {
        if (this.mListeners != null && listener != null) {
            this.mListeners.remove(listener);
        }

    }

    public void removeOnScaleRangeChangedListener(NearAppBarLayout.OnScaleRangeChangedListener listener) {
        if (this.mScaleListeners != null && listener != null) {
            this.mScaleListeners.remove(listener);
        }

    }

    public void resetPendingAction() {
        this.mPendingAction = 0;
    }

    public void setBlurView(View view) {
        this.mToBluredView = view;
    }

    public void setBlurViewConfig(ColorBlurConfig config) {
        if (this.mColorBlurUtil != null) {
            this.mColorBlurUtil.setBlurConfig(config);
        }

    }

    /**
     * Public counterpart of setCollapsibleState; returns whether the flag changed.
     */
    public boolean setCollapsedState(boolean collapsed) {
        if (this.mCollapsed != collapsed) {
            this.mCollapsed = collapsed;
            this.refreshDrawableState();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Assigns directly, without the checks in installColorBlurUtil and without destroying any
     * helper it replaces.
     */
    public void setColorBlurUtil(ColorBlurUtil colorBlurUtil) {
        this.mColorBlurUtil = colorBlurUtil;
    }

    /**
     * Animates only when the view has been laid out at least once.
     */
    public void setExpanded(boolean expanded) {
        this.setExpanded(expanded, ViewCompat.isLaidOut(this));
    }

    /**
     * Example: expanded, animated and forced gives 1|4|8 = 13; collapsed with neither gives 2. The
     * mask replaces any earlier pending action.
     */
    private void setExpanded(boolean expanded, boolean animate, boolean force) {
        int action = expanded ? 1 : 2;
        if (animate) {
            action |= 4;
        }

        if (force) {
            action |= 8;
        }

        this.mPendingAction = action;
        this.requestLayout();
    }

    /**
     * The public two-argument form always sets the force bit; only the constructor passes false.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        this.setExpanded(expanded, animate, true);
    }

    /**
     * Enabling needs a version code of at least 11, API 26 or higher, no matching system feature,
     * and day mode; if any check fails the call does nothing. Disabling clears the request and
     * destroys the helper under the same lock as installClorBlurUtil, then invalidates so the next
     * draw has no blur.
     */
    public void setGaussianBlurEffect(boolean enabled) {
        if (enabled) {
            // The feature name is built at run time from a byte array plus a fixed suffix; if the
            // device reports that feature, blur stays off.
            boolean hasFeature = this.getContext().getPackageManager().hasSystemFeature((new String(new byte[]{(byte) 111, (byte) 112, (byte) 112, (byte) 111}, StandardCharsets.UTF_8)) + ".common.performance.animator.support");
            boolean supported = false;
            if (HeytapVersionUtil.getHeytapVersionCode() >= 11 && VERSION.SDK_INT >= 26 && !hasFeature) {
                supported = true;
            }

            if (supported && !NearDarkModeUtil.isNightMode(this.getContext())) {
                this.mBlurRequested = true;
                (new NearAppBarLayout.InitColorBlurUtil(this)).init();
            }
        } else {
            synchronized (this) {
                this.mBlurRequested = false;
                this.destroyBlurResource();
                this.setColorBlurUtil(null);
            }
            this.invalidate();
        }

    }

    /**
     * Only 1, vertical, is accepted; the constructor calls this with VERTICAL.
     */
    @Override
    public void setOrientation(int orientation) {
        if (orientation != 1) {
            throw new IllegalArgumentException("AppBarLayout is always vertical and does not support horizontal orientation");
        } else {
            super.setOrientation(orientation);
        }
    }

    public void setRegionHeight(int height) {
        this.mSelfViewHeight = height;
    }

    /**
     * Sets an elevation state-list animator on API 21 and above and does nothing below that.
     */
    @Deprecated
    public void setTargetElevation(float elevation) {
        if (VERSION.SDK_INT >= 21) {
            ViewUtilsLollipop.setDefaultAppBarLayoutStateListAnimator(this, elevation);
        }

    }

    /**
     * Sets up elevation and outline on API 21 and above, reads the background and the initial
     * expanded state from attributes, and routes window insets to onWindowInsetChanged.
     */
    public NearAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
        if (VERSION.SDK_INT >= 21) {
            ViewUtilsLollipop.setBoundsViewOutlineProvider(this);
            ViewUtilsLollipop.setStateListAnimatorFromAttrs(this, attrs, 0, R.style.Widget_Design_ColorAppBarLayout);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearAppBarLayout, 0, R.style.Widget_Design_ColorAppBarLayout);
        if (array.hasValue(R.styleable.NearAppBarLayout_android_background)) {
            ViewCompat.setBackground(this, NearDrawableCompatUtil.getDrawableCompat(context, array, R.styleable.NearAppBarLayout_android_background));
        }

        if (array.hasValue(R.styleable.NearAppBarLayout_colorExpanded)) {
            // Runs before the first layout, so the pending action is stored without the animate or
            // force bits.
            this.setExpanded(array.getBoolean(R.styleable.NearAppBarLayout_colorExpanded, false), false, false);
        }

        if (VERSION.SDK_INT >= 21 && array.hasValue(R.styleable.NearAppBarLayout_colorElevation)) {
            ViewUtilsLollipop.setDefaultAppBarLayoutStateListAnimator(this, array.getDimensionPixelSize(R.styleable.NearAppBarLayout_colorElevation, 0));
        }

        array.recycle();
        // Insets reach the range getters only through this listener.
        ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                return NearAppBarLayout.this.onWindowInsetChanged(insets);
            }
        });
    }

    @Override
    public NearAppBarLayout.LayoutParams generateDefaultLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the scroll flags keep the
        // field default of 1.
        return new NearAppBarLayout.LayoutParams(-1, -2);
    }

    @Override
    public NearAppBarLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new NearAppBarLayout.LayoutParams(this.getContext(), attrs);
    }

    /**
     * Uses the most specific copy constructor that the source type and API level allow.
     */
    @Override
    public NearAppBarLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (VERSION.SDK_INT >= 19 && params instanceof LinearLayout.LayoutParams) {
            return new NearAppBarLayout.LayoutParams((LinearLayout.LayoutParams) params);
        } else if (params instanceof ViewGroup.MarginLayoutParams) {
            return new NearAppBarLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
        } else {
            return new NearAppBarLayout.LayoutParams(params);
        }
    }

    /**
     * Holds the layout only through a SoftReference, so the background thread does not hold it
     * strongly. init builds the blur helper off the UI thread, gives it the target view, tries to
     * install it, and on success posts an invalidate. Any exception is ignored, which leaves blur
     * off.
     */
    static class InitColorBlurUtil {
        public SoftReference<NearAppBarLayout> layoutRef;

        public InitColorBlurUtil(NearAppBarLayout layout) {
            this.layoutRef = new SoftReference<>(layout);
        }

        public void init() {
            // This quick check avoids starting a thread when a helper already exists; the thread
            // repeats the check because another init may finish first.
            if (this.layoutRef.get() != null && ((NearAppBarLayout) this.layoutRef.get()).getColorBlurUtil() == null) {
                (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (InitColorBlurUtil.this.layoutRef.get() != null && ((NearAppBarLayout) InitColorBlurUtil.this.layoutRef.get()).getColorBlurUtil() == null) {
                                ColorBlurUtil blurUtil = new ColorBlurUtil((View) InitColorBlurUtil.this.layoutRef.get());
                                if (InitColorBlurUtil.this.layoutRef.get() != null) {
                                    blurUtil.setBlurView(((NearAppBarLayout) InitColorBlurUtil.this.layoutRef.get()).getToBluredView());
                                    // Installation can still be refused if blur was disabled or
                                    // another helper was installed in the meantime; the refused
                                    // helper is then destroyed inside installColorBlurUtil.
                                    if (((NearAppBarLayout) InitColorBlurUtil.this.layoutRef.get()).installColorBlurUtil(blurUtil)) {
                                    ((NearAppBarLayout) InitColorBlurUtil.this.layoutRef.get()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ((NearAppBarLayout) InitColorBlurUtil.this.layoutRef.get()).invalidate();
                                        }
                                    });
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // blur setup failures are ignored
                        }

                    }
                })).start();
            }

        }
    }

    public interface OnScaleRangeChangedListener {
        void onScaleRangeChanged(NearAppBarLayout appBarLayout, float scale);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(NearAppBarLayout appBarLayout, int offset);
    }

    @Deprecated
    public float getTargetElevation() {
        return 0.0F;
    }

    /**
     * Scroll flags are bits: 1 scroll, 2 exit-until-collapsed, 4 enter-always, 8
     * enter-always-collapsed, 16 snap. The combined constants are unions of these: 10 = 2|8, 5 =
     * 1|4, 17 = 1|16.
     */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int COLLAPSIBLE_FLAGS = 10;
        public static final int FLAG_QUICK_RETURN = 5;
        public static final int FLAG_SNAP = 17;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2;
        public static final int SCROLL_FLAG_SCROLL = 1;
        public static final int SCROLL_FLAG_SNAP = 16;
        /**
         * Params made in code default to scroll (1), while params inflated from XML default to 0
         * when the attribute is absent.
         */
        public int mScrollFlags = 1;
        public Interpolator mScrollInterpolator;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, float weight) {
            super(width, height, weight);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ColorAppBarLayout_Layout);
            this.mScrollFlags = array.getInt(R.styleable.ColorAppBarLayout_Layout_colorLayoutScrollFlags, 0);
            // The interpolator is loaded only when the attribute is present; otherwise it stays
            // null, and onLayout then does not count this child.
            if (array.hasValue(R.styleable.ColorAppBarLayout_Layout_colorLayoutScrollInterpolator)) {
                this.mScrollInterpolator = AnimationUtils.loadInterpolator(context, array.getResourceId(R.styleable.ColorAppBarLayout_Layout_colorLayoutScrollInterpolator, 0));
            }

            array.recycle();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        @RequiresApi(19)
        public LayoutParams(LinearLayout.LayoutParams source) {
            super(source);
        }

        /**
         * Copies the flags and the Interpolator reference, so both params share the same
         * interpolator object.
         */
        @RequiresApi(19)
        public LayoutParams(NearAppBarLayout.LayoutParams source) {
            super(source);
            this.mScrollFlags = source.mScrollFlags;
            this.mScrollInterpolator = source.mScrollInterpolator;
        }

        public int getScrollFlags() {
            return this.mScrollFlags;
        }

        public Interpolator getScrollInterpolator() {
            return this.mScrollInterpolator;
        }

        /**
         * Needs the scroll bit plus either exit-until-collapsed or enter-always-collapsed.
         * Example: flags 3 gives true, while flags 2 gives false because the scroll bit is
         * missing.
         */
        public boolean isCollapsible() {
            boolean collapsible = false;
            if ((this.mScrollFlags & 1) == 1 && (this.mScrollFlags & 10) != 0) {
                collapsible = true;
            }

            return collapsible;
        }

        public void setScrollFlags(int flags) {
            this.mScrollFlags = flags;
        }

        public void setScrollInterpolator(Interpolator interpolator) {
            this.mScrollInterpolator = interpolator;
        }

        /**
         * Source-only marker for int parameters that carry scroll flags; it has no run-time
         * effect.
         */
        @Retention(RetentionPolicy.SOURCE)
        @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
        public @interface ScrollFlags {
        }
    }
}
