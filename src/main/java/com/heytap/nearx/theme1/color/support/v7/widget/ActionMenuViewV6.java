/*
 * Extends the support action menu view so that, when the context uses the theme1 style, it
 * measures and lays out its own menu buttons and opens overflow items in a popup list window. In
 * any other style it defers to the superclass, except that addView still sets a background on each
 * child. The menu is held in mMenu, captured by getMenu or initialize. The overflow click handler
 * and onMeasure both read it. onMeasure sets mIsSameSide and the horizontal padding, and onLayout
 * reads them afterwards, so layout depends on a measure pass having run first.
 */
package com.heytap.nearx.theme1.color.support.v7.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.template.utils.ConfigUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearContextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearTintUtil;
import com.heytap.nearx.theme1.com.color.support.widget.popupwindow.NearPopupListWindow;
import com.heytap.nearx.theme1.com.color.support.widget.popupwindow.PopupListItem;
import com.brivozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActionMenuViewV6 extends ActionMenuView {

    /**
     * When more than this many children are not GONE, onLayout hands placement back to the
     * superclass.
     */
    public static final int MAX_MENU_ITEM_COUNT = 5;
    public static final String TAG = "ColorActionMenuView";
    /**
     * addView compares each child's runtime class name with this string to find the overflow
     * button.
     */
    public static final String OVER_FLOW_MENU_CLASS = "androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton";
    public NearPopupListWindow mOverflowPopup;
    /**
     * Gap in pixels added between neighbouring visible children in both measuring and layout. It
     * is zero when ConfigUtil.isBP() is true.
     */
    public int mItemSpacing;
    /**
     * Holds PopupListItem rows for the overflow popup and is rebuilt on each overflow click.
     */
    public ArrayList mOverflowItems;
    public boolean mIsTheme1Style = false;
    public MenuItemImpl mMenuItem;
    /**
     * Stays null until getMenu or initialize runs in theme1 mode. While null, onMeasure defers to
     * the superclass and the overflow click builds no rows.
     */
    public MenuBuilder mMenu = null;
    public List<Class<?>> mPresenterClasses = new ArrayList<>();
    /**
     * Reset to true at the start of every theme1 measure pass. Only a parent Toolbar in
     * centered-title style can change it.
     */
    public boolean mIsSameSide = true;
    /**
     * Padding applied on the start side (left in LTR, right in RTL) when the items are split
     * across both sides.
     */
    public int mMenuViewPadding = 0;
    /**
     * When false, overflow rows are text-only even if the menu item has an icon.
     */
    public boolean mShouldShowIcon = true;

    /**
     * These two spans are shared by every restyled action title rather than created per item.
     */
    public StyleSpan bold = new StyleSpan(Typeface.BOLD);
    public ForegroundColorSpan color_2 = new ForegroundColorSpan(getResources().getColor(R.color.toolbar_popupwindowcolor));

    public ActionMenuViewV6(Context context) {
        this(context, null);
    }

    public ActionMenuViewV6(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Outside theme1 style, the constructor stops here, leaving mOverflowPopup and
        // mOverflowItems null. They are only used on theme1 paths.
        mIsTheme1Style = NearContextUtil.isTheme1Style(context);
        if (!mIsTheme1Style) {
            return;
        }

        mMenuViewPadding = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuview_padding);
        mItemSpacing = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuitemview_item_spacing);

        mOverflowPopup = new NearPopupListWindow(context);
        mOverflowPopup.setDismissTouchOutside(true);
        mOverflowItems = new ArrayList();

        if (ConfigUtil.isBP()) {
            mShouldShowIcon = false;
            mItemSpacing = 0;
        }
    }


    /**
     * Subtracts this view's own padding, the child's margins and widthUsed from the parent spec,
     * measures the child, and returns its width including horizontal margins. Example: an exact
     * 400 spec, margins 4 and 4, widthUsed 100 and WRAP_CONTENT give an AT_MOST 292 spec, and the
     * method returns measured width plus 8.
     */
    private int measureChildCollapseMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(parentWidthMeasureSpec, this.getPaddingLeft() + this.getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(parentHeightMeasureSpec, this.getPaddingTop() + this.getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed, lp.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {


        // Applied to every child on API 21 and above, whatever the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            child.setBackgroundResource(R.drawable.nx_item_bg);
        }

        // Clears any touch listener already on the overflow button so that a tap reaches the click
        // listener set below.
        if (mIsTheme1Style && child.getClass().getName().equals(OVER_FLOW_MENU_CLASS)) {
            child.setOnTouchListener(null);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows are rebuilt from the current non-action items on every tap. Adding at
                    // index i after clear keeps row i aligned with getNonActionItems index i,
                    // which onItemClick relies on.
                    mOverflowItems.clear();
                    if (mMenu != null) {
                        for (int i = 0; i < mMenu.getNonActionItems().size(); i++) {


                            mMenuItem = (MenuItemImpl) mMenu.getNonActionItems().get(i);
                            if (mShouldShowIcon && mMenuItem.getIcon() != null) {

                                mOverflowItems.add(i, new PopupListItem(mMenuItem.getIcon(), mMenuItem.getTitle().toString(), mMenuItem.isEnabled()));
                            } else {
                                mOverflowItems.add(i, new PopupListItem(mMenuItem.getTitle().toString(), mMenuItem.isEnabled()));
                            }
                        }
                        mOverflowPopup.setItemList(mOverflowItems);
                        // Maps the tapped row back to the same index in getNonActionItems,
                        // performs that item with flags 0, then closes the popup.
                        mOverflowPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mMenu.performItemAction((MenuItem) mMenu.getNonActionItems().get(position), 0);
                                mOverflowPopup.dismiss();

                            }
                        });
                    }
                    // The anchor is the overflow button itself. showTopEnd is used when
                    // ConfigUtil.isBP() is true, show otherwise.
                    if (ConfigUtil.isBP()) {
                        mOverflowPopup.showTopEnd(child);
                    } else {
                        mOverflowPopup.show(child);
                    }
                }

            });
            // The params are changed before super.addView, so the overflow button is added 24dp
            // wide when ConfigUtil.isBP() is true and 28dp wide otherwise, with no padding.
            if (ConfigUtil.isBP()) {
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, child.getResources().getDisplayMetrics());
            } else {
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, child.getResources().getDisplayMetrics());
            }

            child.setPadding(0, 0, 0, 0);
        }

        super.addView(child, index, params);

    }


    @Override
    public Menu getMenu() {
        if (!mIsTheme1Style) {
            return super.getMenu();
        }

        // Cached so the overflow handler and onMeasure can read action and non-action items.
        mMenu = (MenuBuilder) super.getMenu();
        return mMenu;


    }

    @Override
    public void initialize(MenuBuilder menu) {
        if (mIsTheme1Style) {
            // Keeps the builder passed in, so mMenu is also set when the menu is attached this way
            // rather than through getMenu.
            mMenu = menu;
        }
        super.initialize(menu);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!mIsTheme1Style) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }

        // Only visible children are counted. If there are more than five, the whole layout falls
        // back to the superclass.
        final int childCount = getChildCount();
        int MenuItemCount = 0;

        //limit Menu item count to 5
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() != View.GONE) {
                MenuItemCount++;
            }
        }
        if (MenuItemCount > MAX_MENU_ITEM_COUNT) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }

        // Each child is centered vertically with top = centerY - height / 2. Example: a 56px tall
        // view gives centerY 28, so a 24px child spans 16 to 40.
        final boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);
        final int centerY = (bottom - top) / 2;
        // In same-side mode, children are packed in index order from the start edge, advancing by
        // width, margins and mItemSpacing. Example in LTR with zero padding and margins, spacing 8
        // and two 40px children: they land at 0..40 and 48..88.
        if (mIsSameSide) {
            if (isLayoutRtl) {
                int childRight = getWidth() - getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();

                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    childRight -= lp.rightMargin;
                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();
                    final int top1 = centerY - height / 2;
                    child.layout(childRight - width, top1, childRight, top1 + height);
                    childRight -= (width + lp.leftMargin + mItemSpacing);
                }
            } else {
                int childLeft = getPaddingLeft();

                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();

                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    childLeft += lp.leftMargin;
                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();
                    final int top1 = centerY - height / 2;
                    int left1 = childLeft;
                    child.layout(left1, top1, left1 + width, top1 + height);
                    childLeft += (width + lp.rightMargin + mItemSpacing);
                }
            }
        } else {
            // In split mode, children are walked from the last index down. Child 0 goes to the
            // start side (right edge here) when more than one child is visible. The rest are
            // packed from the left edge, so the highest index sits leftmost.
            if (isLayoutRtl) {
                int childLeft = getPaddingLeft();
                for (int i = childCount - 1; i >= 0; i--) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();

                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    childLeft += lp.leftMargin;
                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();
                    final int top1 = centerY - height / 2;

                    //last menu item
                    if (i == 0 && MenuItemCount > 1) {
                        child.layout(getWidth() - getPaddingRight() - lp.rightMargin - width, top1, getWidth() - getPaddingRight() - lp.rightMargin, top1 + height);
                    } else {
                        int left1 = childLeft;
                        child.layout(left1, top1, left1 + width, top1 + height);
                        childLeft += (width + lp.rightMargin + mItemSpacing);
                    }
                }
            } else {
                // LTR mirror of the split case: later children are packed leftward from the right
                // edge, and child 0 is pinned at the left padding when more than one child is
                // visible.
                int childRight = getWidth() - getPaddingRight();
                for (int i = childCount - 1; i >= 0; i--) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();

                    if (child.getVisibility() == View.GONE) {
                        continue;
                    }
                    childRight -= lp.rightMargin;
                    final int width = child.getMeasuredWidth();
                    final int height = child.getMeasuredHeight();
                    final int top1 = centerY - height / 2;


                    //last menu item
                    if (i == 0 && MenuItemCount > 1) {
                        child.layout(getPaddingLeft() + lp.leftMargin, top1, getPaddingLeft() + lp.leftMargin + width, top1 + height);
                    } else {
                        child.layout(childRight - width, top1, childRight, top1 + height);
                        childRight -= (width + lp.leftMargin + mItemSpacing);
                    }
                }
            }

        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mIsTheme1Style || mMenu == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int totalWidth = 0;
        // Recomputed on every pass, so a change in the parent Toolbar's settings takes effect on
        // the next measure.
        mIsSameSide = true;
        if (getParent() != null) {
            if (getParent() instanceof Toolbar) {
                Toolbar bar = (Toolbar) getParent();
                if (bar.getIsTitleCenterStyle()) {
                    mIsSameSide = bar.getMenuIsSameSide();
                }
            }
        }
        // Horizontal padding is zeroed each pass before any start-side padding is added, so
        // padding never builds up across passes.
        setPadding(0, this.getPaddingTop(), 0, this.getPaddingBottom());
        boolean rtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

        if (!mIsSameSide) {
            if (rtl) {
                setPadding(this.getPaddingLeft(), this.getPaddingTop(), mMenuViewPadding, this.getPaddingBottom());
            } else {
                setPadding(mMenuViewPadding, this.getPaddingTop(), this.getPaddingRight(), this.getPaddingBottom());
            }
        }
        // In split mode, the offered width is kept so the view fills it. Same-side mode later
        // replaces it with the content width.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            // When ConfigUtil.isBP() is true, child i is paired with action item i. Items without
            // an icon get zero minimum width and an uppercase colored title, bold only when the
            // default language is "en". Items with an icon have it tinted. Those items, and
            // children with no matching action item, get a 48dp minimum width.
            if (ConfigUtil.isBP()) {
                if (mMenu.getActionItems().size() > i && mMenu.getActionItems().get(i).getIcon() == null) {
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, child.getResources().getDisplayMetrics()));

                    if (mMenu.getActionItems().size() > i ) {

                        if (Locale.getDefault().getLanguage().equals("en")) {
                            SpannableString builder = new SpannableString(mMenu.getActionItems().get(i).getTitle().toString().toUpperCase());
                            builder.setSpan(bold, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            builder.setSpan(color_2, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            mMenu.getActionItems().get(i).setTitle(builder);
                        } else {
                            SpannableString builder0 = new SpannableString(mMenu.getActionItems().get(i).getTitle().toString().toUpperCase());
                            builder0.setSpan(color_2, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            mMenu.getActionItems().get(i).setTitle(builder0);
                        }
                    }


                } else {
                    if (mMenu.getActionItems().size() > i) {
                        Drawable drawable = mMenu.getActionItems().get(i).getIcon();
                        NearTintUtil.tintDrawable(drawable, getResources().getColor(R.color.toolbar_popupwindowcolor));
                        mMenu.getActionItems().get(i).setIcon(drawable);
                    }
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, child.getResources().getDisplayMetrics()));


                }

            }

            // The running totalWidth is passed as widthUsed, so each later child is offered only
            // the width left after earlier ones. Its returned width includes its margins.
            if (child.getVisibility() != GONE) {
                totalWidth += measureChildCollapseMargins(child, widthMeasureSpec, totalWidth, heightMeasureSpec, 0);
            }
        }
        // Adds one spacing per gap between visible children. For example, three visible children
        // with spacing 8 add 16, and the sum becomes the measured width.
        if (mIsSameSide) {
            int childCount = this.getChildCount();
            if (childCount > 0) {
                int visibleCount = 0;
                for (int i = 0; i < childCount; i++) {
                    View child = this.getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        visibleCount++;
                    }
                }
                totalWidth += mItemSpacing * Math.max(visibleCount - 1, 0);
            } else {
                totalWidth = 0;
            }
            widthSize = totalWidth;

            if (rtl) {
                this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), 0, this.getPaddingBottom());
            }
        }

        // Height always comes from the incoming spec size. Children were measured with no height
        // used.
        this.setMeasuredDimension(widthSize, heightSize);
    }


}
