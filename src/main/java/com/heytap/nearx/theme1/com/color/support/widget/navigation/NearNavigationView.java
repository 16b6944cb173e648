package com.heytap.nearx.theme1.com.color.support.widget.navigation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.customview.view.AbsSavedState;

import com.heytap.nearx.theme1.com.color.support.util.NearChangeTextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDarkModeUtil;
import com.brivozo.R;

public class NearNavigationView extends FrameLayout {
    public static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

    public static final int[] DISABLED_STATE_SET = { -android.R.attr.state_enabled };

    public static final int MENU_PRESENTER_ID = 3;

    public final MenuBuilder mMenu;

    public final NearNavigationPresenter mPresenter = new NearNavigationPresenter();

    public final float START_ALPHA = 0f;

    public final float END_ALPHA = 1f;

    public final NearNavigationMenuView mMenuView;

    public MenuInflater mMenuInflater;

    public OnNavigationItemSelectedListener mSelectedListener;

    public OnNavigationItemReselectedListener mReselectedListener;

    public Animator mEnterAnimation;

    public Animator mExitAnimation;

    public OnNavigationEnterHideListener mEndListener;

    public static final int ENTER_ANIMATION_TYPE = 1;

    public static final int EXIT_ANIMATION_TYPE = 2;

    public static final int MENU_VIEW_NAVIGATION_TYPE_DEFAULT = 1;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(@NonNull MenuItem item);
    }

    public interface OnNavigationItemReselectedListener {
        void onNavigationItemReselected(@NonNull MenuItem item);
    }

    public interface OnNavigationEnterHideListener {
        void onAnimationEnterEnd();

        void onAnimationExitEnd();
    }

    public NearNavigationView(Context context) {
        this(context, null);
    }

    public NearNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorNavigationViewStyle);
    }

    public NearNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // FrameLayout skips its own drawing by default; this makes the framework call onDraw for
        // this view as well.
        setWillNotDraw(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearNavigationMenuView,
            defStyleAttr, 0);
        // The icon-to-text space is read for both types but only applied to the tab menu view
        // below.
        int iconBottomTextSpace = (int)a.getDimension(R.styleable.NearNavigationMenuView_nxNavigationIconTextSpace, 0);
        int navigationType = a.getInt(R.styleable.NearNavigationMenuView_navigationType, MENU_VIEW_NAVIGATION_TYPE_DEFAULT);
        mMenu = new NearNavigationMenu(context);
        // 类型 0 为工具栏，其余为标签栏
        mMenuView = navigationType == 0 ? new NearToolNavigationMenuView(context) : new NearTabNavigationMenuView(context);

        if (mMenuView instanceof NearTabNavigationMenuView){
            ((NearTabNavigationMenuView)mMenuView).setNavigationIconTextSpace(iconBottomTextSpace);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        mMenuView.setLayoutParams(params);
        // The presenter must know its menu view before it is attached to the menu, and initForMenu
        // runs last so it sees both.
        mPresenter.setBottomNavigationMenuView(mMenuView);
        // The presenter id is the key under which MenuBuilder stores this presenter's state when
        // saving and restoring.
        mPresenter.setId(MENU_PRESENTER_ID);
        mMenuView.setPresenter(mPresenter);
        mMenu.addMenuPresenter(mPresenter);
        mPresenter.initForMenu(getContext(), mMenu);

        if (a.hasValue(R.styleable.NearNavigationMenuView_colorNaviIconTint)) {
            mMenuView
                .setIconTintList(a.getColorStateList(R.styleable.NearNavigationMenuView_colorNaviIconTint));
        } else {
            mMenuView.setIconTintList(
                getResources().getColorStateList(R.color.color_bottom_tool_navigation_item_selector));
        }

        if (a.hasValue(R.styleable.NearNavigationMenuView_colorNaviTextColor)) {
            mMenuView
                .setItemTextColor(a.getColorStateList(R.styleable.NearNavigationMenuView_colorNaviTextColor));
        } else {
            mMenuView.setItemTextColor(getResources()
                .getColorStateList(R.color.color_bottom_tool_navigation_item_selector));
        }

        int textSize = getResources().getDimensionPixelSize(R.dimen.color_navigation_item_text_size);
        int itemHeight = navigationType == 0 ?
                getResources().getDimensionPixelSize(R.dimen.color_tool_navigation_item_height) :
                getResources().getDimensionPixelSize(R.dimen.color_navigation_item_height);
        float fontScale = getResources().getConfiguration().fontScale;
        // The attribute size, falling back to the dimen read above, is adjusted for the system
        // font scale before use.
        textSize = (int)NearChangeTextUtil.getSuitableFontSize(
            a.getDimensionPixelSize(R.styleable.NearNavigationMenuView_colorNaviTextSize, textSize),
            fontScale,
            2);
        // With no attribute, tool bars get a drawable item background and tab bars a transparent
        // one.
        int itemBackground = a.getResourceId(R.styleable.NearNavigationMenuView_colorNaviBackground,
            navigationType == 0 ? R.drawable.color_bottom_tool_navigation_item_bg : android.R.color.transparent);
        // Tips are only applied when a menu is given in XML, since they attach to items that must
        // already exist.
        int tipsType = a.getInteger(R.styleable.NearNavigationMenuView_colorNaviTipsType, -1);
        int tipsNumber = a.getInteger(R.styleable.NearNavigationMenuView_colorNaviTipsNumber, 0);
        mMenuView.setItemTextSize(textSize);
        mMenuView.setItemHeight(itemHeight);
        mMenuView.setItemBackgroundRes(itemBackground);
        if (a.hasValue(R.styleable.NearNavigationMenuView_colorNaviMenu)) {
            inflateMenu(a.getResourceId(R.styleable.NearNavigationMenuView_colorNaviMenu, 0));
            mMenuView.setTipsView(tipsNumber,tipsType);
        }

        // Every attribute read must come before this recycle; reading from the array afterwards is
        // invalid.
        a.recycle();

        // The menu view is added first, so a later divider child is drawn above it.
        addView(mMenuView, params);
        Drawable drawable = getBackground();
        // A background set from XML is kept; only when none is set is a default chosen, which
        // differs by navigation type.
        if (navigationType == 0){
            if (drawable == null) {
                setBackgroundResource(R.drawable.color_tool_navigation_view_bg);
            } else {
                setBackground(drawable);
            }
        } else {
            // The divider has default FrameLayout gravity, so it sits at the top edge at the full
            // view width.
            addCompatibilityTopDivider(context);
            if (drawable == null) {
                setBackgroundResource(android.R.color.white);
            } else {
                setBackground(drawable);
            }
        }

        mMenu.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Reselection is only reported when a reselect listener is set; without one,
                // tapping the current item takes the normal selection path again.
                if (mReselectedListener != null && item.getItemId() == getSelectedItemId()) {
                    mReselectedListener.onNavigationItemReselected(item);
                    return true;
                } else {
                    // The menu view moves its selection before the listener runs, so it changes
                    // even if the listener then declines the item.
                    mMenuView.updateSelectPosition(item);
                    // Returning true tells MenuBuilder the selection was consumed. It happens when
                    // the listener returns false, and then setSelectedItemId does not mark the
                    // item checked.
                    return mSelectedListener != null
                        && !mSelectedListener.onNavigationItemSelected(item);
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });

        initAnimation();
    }

    /**
     * 设置动画结束监听
     *
     * @param listener
     */
    public void setOnAnimatorListener(OnNavigationEnterHideListener listener) {
        this.mEndListener = listener;
    }

    /**
     * 设置动画播放
     *
     * @param animationType
     */
    public void setAnimationType(int animationType) {
        // Any value other than the two type constants is ignored. Both fades start from fixed
        // alpha values, not from the current alpha.
        if (animationType == ENTER_ANIMATION_TYPE) {
            mEnterAnimation.start();
        } else if (animationType == EXIT_ANIMATION_TYPE) {
            mExitAnimation.start();
        }
    }

    /**
     * 初始化显示与隐藏的透明度动画
     */
    private void initAnimation() {
        // Enter fades alpha from 0 to 1 over 100 ms at a constant rate. Exit runs the same range
        // in reverse.
        mEnterAnimation = ObjectAnimator.ofFloat(NearNavigationView.this, View.ALPHA, START_ALPHA,
            END_ALPHA);
        mEnterAnimation.setInterpolator(new LinearInterpolator());
        mEnterAnimation.setDuration(100);
        mEnterAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // onAnimationEnd also runs after the animator is cancelled, so cancelled fades
                // still report their end.
                if (mEndListener != null) {
                    mEndListener.onAnimationEnterEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        mExitAnimation = ObjectAnimator.ofFloat(NearNavigationView.this, View.ALPHA, END_ALPHA,
            START_ALPHA);
        mExitAnimation.setInterpolator(new LinearInterpolator());
        mExitAnimation.setDuration(100);
        mExitAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (mEndListener != null) {
                    mEndListener.onAnimationExitEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Adds a divider line at the top of the view.
     */
    private void addCompatibilityTopDivider(Context context) {
        View compatibilityTopDivider = new View(context);
        // Force-dark is turned off for the divider, so it keeps its configured color in dark mode.
        NearDarkModeUtil.setForceDarkAllow(compatibilityTopDivider, false);
        compatibilityTopDivider.setBackgroundColor(
            getResources().getColor(R.color.color_navigation_divider));
        LayoutParams layoutParams = new LayoutParams(
            LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.color_navigation_shadow_height)
        );
        compatibilityTopDivider.setLayoutParams(layoutParams);
        addView(compatibilityTopDivider);
    }

    @NonNull
    public Menu getMenu() {
        return mMenu;
    }

    /**
     * Inflate a menu resource into this navigation view.
     *
     * <p>Existing items in the menu are cleared first.</p>
     *
     * @param resId ID of a menu resource to inflate
     */
    public void inflateMenu(int resId) {
        // Suspending presenter updates stops the view from being rebuilt for each cleared or
        // inflated item. A single full update follows once inflation is done.
        mPresenter.setUpdateSuspended(true);
        if (mMenu.size() > 0) {
            mMenu.clear();
            // The enter animation only plays when existing items are being replaced. A first
            // inflate shows no animation.
            mMenuView.startEnterAnimation();
        }
        getMenuInflater().inflate(resId, mMenu);
        mPresenter.setUpdateSuspended(false);
        mPresenter.updateMenuView(true);
    }

    /**
     * Returns the resource ID of the {@link Drawable} used for item backgrounds.
     *
     * @return The Drawable resource item backgrounds will use.
     * @see #setItemBackgroundResource(int)
     */
    @DrawableRes
    public int getItemBackgroundResource() {
        return mMenuView.getItemBackgroundRes();
    }

    /**
     * Set a listener that will be notified when the selected navigation item changes.
     *
     * @param listener The listener to notify
     */
    public void setOnNavigationItemSelectedListener(
        @Nullable OnNavigationItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    /**
     * Set a listener that will be notified when the current navigation item is reselected.
     *
     * @param listener The listener to notify
     */
    public void setOnNavigationItemReselectedListener(
        @Nullable OnNavigationItemReselectedListener listener) {
        mReselectedListener = listener;
    }

    /**
     * Returns the tint which is applied to our item's icons.
     *
     * @return the ColorStateList used to tint icons, may be null
     * @see #setItemIconTintList(ColorStateList)
     */
    @Nullable
    public ColorStateList getItemIconTintList() {
        return mMenuView.getIconTintList();
    }

    /**
     * Returns colors used for the different states (normal, selected, focused, etc.) applied to
     * item text.
     *
     * @return the ColorStateList used to color text
     * @see #setItemTextColor(ColorStateList)
     */
    @Nullable
    public ColorStateList getItemTextColor() {
        return mMenuView.getItemTextColor();
    }

    /**
     * Sets the {@link Drawable} to use for item backgrounds.
     *
     * @param resId The Drawable resource to use as the item background.
     * @see #getItemBackgroundResource()
     */
    public void setItemBackgroundResource(@DrawableRes int resId) {
        mMenuView.setItemBackgroundRes(resId);
    }

    /**
     * 设置item背景
     *
     * @param resId 背景资源
     * @param mode  模式
     */
    public void setItemBackgroundResource(@DrawableRes int resId, int mode) {
        mMenuView.setItemBackgroundRes(resId, mode);
    }

    /**
     * 设置tips view
     *
     * @param position position
     * @param number   number
     * @param type     type
     */
    public void setTipsView(int position, int number, int type) {
        mMenuView.setTipsView(position, number, type);
    }

    /**
     * 设置TipsView
     *
     * @param position 位于详单栏第几个位置
     * @param number   小红点类型
     * @param type     整数
     * @param textSize 字体大小
     * @param minSize  最小宽度
     * @param dotSize  最大高度
     */
    public void setTipsView(int position, int number, int type, int textSize, int minSize,
        int dotSize, int redDotSize) {
        mMenuView.setTipsView(position, number, type, textSize, minSize, dotSize, redDotSize);
    }

    /**
     * 设置TipsView
     *
     * @param position              位于详单栏第几个位置
     * @param number                小红点类型
     * @param type                  整数
     * @param textSize              字体大小
     * @param minSize               最小宽度
     * @param dotSize               最大高度
     * @param redDotSize            小红点大小
     * @param paddingHorizontalSize 横向文字 text padding size
     * @param paddingVerticalSize   纵向文字 text padding size
     */
    public void setTipsView(int position, int number, int type, int textSize, int minSize,
        int dotSize, int redDotSize, int paddingHorizontalSize, int paddingVerticalSize) {
        mMenuView.setTipsView(position, number, type, textSize, minSize, dotSize, redDotSize,
            paddingHorizontalSize, paddingVerticalSize);
    }

    /**
     * Returns the ID of the currently selected navigation item.
     *
     * @return The ID of the currently selected navigation item.
     */
    @IdRes
    public int getSelectedItemId() {
        return mMenuView.getSelectedItemId();
    }

    /**
     * Set the tint which is applied to our item's icons.
     *
     * @param tint the tint to apply, may be null to clear tint
     * @see #getItemIconTintList()
     */
    public void setItemIconTintList(@Nullable ColorStateList tint) {
        mMenuView.setIconTintList(tint);
    }

    /**
     * Set the tint which is applied to our item's text color.
     *
     * @param color the color to apply, may be null to clear the tint
     */
    public void setItemTextColor(@Nullable ColorStateList color) {
        mMenuView.setItemTextColor(color);
    }

    /**
     * Sets whether the item text is animated.
     *
     * @param needTextAnim whether the text animation is needed
     */
    public void setNeedTextAnim(boolean needTextAnim) {
        mMenuView.setNeedTextAnim(needTextAnim);
    }

    /**
     * Set the selected navigation item.
     *
     * <p>This behaves the same as selecting a navigation item from the user.
     *
     * @param itemId The menu item ID. If no item has this ID, the current selection is unchanged.
     */
    public void setSelectedItemId(@IdRes int itemId) {
        // An unknown id leaves the selection unchanged.
        MenuItem item = mMenu.findItem(itemId);
        if (item != null) {
            // setChecked only runs when the item action was not consumed, for example when the
            // selected listener returned false.
            if (!mMenu.performItemAction(item, mPresenter, 0)) {
                item.setChecked(true);
            }
        }
    }

    /**
     * The inflater is created on first use and reused for later inflations.
     */
    private MenuInflater getMenuInflater() {
        if (mMenuInflater == null) {
            mMenuInflater = new SupportMenuInflater(getContext());
        }
        return mMenuInflater;
    }

    /**
     * The value is returned as a fixed limit; inflateMenu does not check it.
     */
    public int getMaxItemCount() {
        // bottom navigation view only support 5 items
        return 5;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only presenter states are stored, keyed by presenter id. The menu items themselves come
        // from inflation again.
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.menuPresenterState = new Bundle();
        mMenu.savePresenterStates(state.menuPresenterState);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state this class did not create goes straight to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mMenu.restorePresenterStates(savedState.menuPresenterState);
    }

    static class SavedState extends AbsSavedState {

        /**
         * A ClassLoaderCreator lets the bundle be read with the caller's class loader. The plain
         * variant passes null.
         */
        public static final Creator<SavedState> CREATOR =
            new ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new SavedState(in, loader);
                }

                @Override
                public SavedState createFromParcel(Parcel in) {
                    return new SavedState(in, null);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };

        public Bundle menuPresenterState;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            readFromParcel(source, loader);
        }

        /**
         * This must read in the same order as writeToParcel: the superclass state first, then this
         * bundle.
         */
        private void readFromParcel(Parcel in, ClassLoader loader) {
            menuPresenterState = in.readBundle(loader);
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeBundle(menuPresenterState);
        }
    }
}
