/*
 * Lays out a list of labelled items as rows of tappable buttons across the full window width, with
 * two wide buttons or three narrow buttons per row, then draws their backgrounds and centred
 * titles and reports taps. setItemButton measures the titles, builds the row plan in mLine and
 * makes one DrawItem per entry. Each onDraw shortens titles for the shown rows via setDisplayLine,
 * paints backgrounds while onDrawBg records each item's bounds in row order, then draws the
 * titles. Touch handling and the accessibility helper both hit-test against those recorded bounds,
 * so items can only be hit after a draw.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;

import androidx.core.view.ViewCompat;

import com.heytap.nearx.theme1.com.color.support.internal.widget.NearViewExplorerByTouchHelper;
import com.heytap.nearx.theme1.com.color.support.util.NearChangeTextUtil;
import com.heytap.nearx.theme1.com.color.support.util.NearDrawableCompatUtil;
import com.heytap.nearx.theme1.com.color.support.widget.help.ColorInternetHelper;
import com.brivozo.R;

import java.util.ArrayList;

public class NearInternetLabel extends View {

    public static final boolean DEBUG = false;

    public static final int[] KEY_STATE_NORMAL = {};
    public static final int[] KEY_STATE_PRESSED = {android.R.attr.state_pressed};

    /**
     * Per-item drawing state: the source entry, its own paint, the shown (possibly shortened)
     * title and the bounds recorded by the last draw. The bounds stay zero for items on hidden
     * rows.
     */
    protected class DrawItem {

        public ColorInternetHelper mItem = null;

        public int mTop;
        public int mLeft;
        public int mRight;
        public int mBottom;

        public String mTitle;

        public TextPaint mTextPaint = null;

        public boolean pressed = false;

        public DrawItem(ColorInternetHelper item) {
            mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setAntiAlias(true);

            mItem = item;

            // The text size is fixed when the item is created, so setTitleSize only affects items
            // built by a later setItemButton call.
            int paintSize = mUserTextSize == -1 ? mDefaultTextSize : mUserTextSize;
            mTextPaint.setTextSize(paintSize);

            Resources resource = getResources();
            mTextPaint.density = resource.getDisplayMetrics().density;

        }

        public int getBottom() {
            return mBottom;
        }

        /**
         * Maps the pressed flag to the state set that is given to the shared background drawable
         * before each button is drawn.
         */
        public int[] getCurrentDrawableState() {
            int[] currentstate = KEY_STATE_NORMAL;
            if (pressed) {
                currentstate = KEY_STATE_PRESSED;
            }
            return currentstate;
        }

        public ColorInternetHelper getItem() {
            return mItem;
        }

        public int getLeft() {
            return mLeft;
        }

        public int getRight() {
            return mRight;
        }

        public String getTitle() {
            return mTitle;
        }

        public int getTop() {
            return mTop;
        }

        /**
         * Both press and release flip the flag rather than set it, so callers check pressed before
         * releasing to avoid turning it back on.
         */
        public void onPressed() {
            pressed = !pressed;
        }

        public void onReleased() {
            pressed = !pressed;
        }

        public void setBottom(int bottom) {
            mBottom = bottom;
        }

        public void setLeft(int left) {
            mLeft = left;
        }

        public void setRight(int right) {
            mRight = right;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public void setTop(int top) {
            mTop = top;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(ColorInternetHelper item);
    }

    public static final String TAG = "ColorInternetLabel";

    /**
     * Items per wide row.
     */
    public static final int WIDERBUTTONLINE = 2;

    /**
     * Items per narrow row.
     */
    public static final int NARRAWBUTTONLINE = 3;

    /**
     * Full display width, read once in the constructor. All button columns are derived from it,
     * not from the view's measured width.
     */
    public int mWindowWidth;

    public int mViewPaddingLeft = -1;

    public int mButtonGap = -1;

    public int mButtonPaddingLeft = -1;

    public int mWiderButtonWidth = -1;

    public int mNarrowButtonWidth = -1;

    public int mDefaultTextSize = 0;

    public int mDefaultTextColor = -1;

    public int mButtonHeight = -1;

    public int mWiderButtonDisplayWidth = -1;

    public int mNarrowButtonDisplayWidth = -1;

    public int mUserTextSize = -1;

    /**
     * Running index into mItems while onDraw walks the buttons. It is reset to 0 at the start of
     * every draw and advanced by onDrawBg.
     */
    public int mIndex = 0;

    public String mApostrophe = null;

    public Drawable mButtonBg = null;

    public ArrayList<DrawItem> mItems = new ArrayList<NearInternetLabel.DrawItem>();

    /**
     * Row count requested through setLine. Zero or negative means show every row up to mMaxLine.
     */
    public int mSetLine = -1;

    public int mDisplayLine = 0;

    public int mMaxLine = 5;

    public OnItemClickListener mOnItemClickListener;

    /**
     * Hit index of the latest touch event. Only the multi-pointer branch of onTouchEvent compares
     * it.
     */
    public int mDownClickIndex = -1;

    /**
     * Item hit by the last ACTION_DOWN, or -1. ACTION_UP and ACTION_CANCEL act on this item rather
     * than on the point where the finger is lifted.
     */
    public int mPreviousIndex = -1;

    /**
     * Row plan built by setItemButton, with one entry per row: 0 for a two-button row and 1 for a
     * three-button row. It is null until setItemButton runs, and getViewHeight needs it to be set.
     */
    public ArrayList<Integer> mLine;

    public NearViewExplorerByTouchHelper mTouchHelper;

    /**
     * Accessibility callbacks that expose each item as a virtual button, reusing the bounds
     * recorded during drawing.
     */
    public NearViewExplorerByTouchHelper.ColorViewTalkBalkInteraction mColorViewTalkBalkInteraction =
            new NearViewExplorerByTouchHelper.ColorViewTalkBalkInteraction() {
                public int mVirtualViewAt = -1;

                @Override
                public int getItemCounts() {
                    return mItems.size();
                }

                @Override
                public int getCurrentPosition() {
                    return -1;
                }

                @Override
                public int getDisablePosition() {
                    return -1;
                }

                @Override
                public void getItemBounds(int virtualViewId, Rect rect) {
                    if (virtualViewId < 0 || mItems == null || virtualViewId >= mItems.size()) {
                        return;
                    }
                    int left = mItems.get(virtualViewId).getLeft();
                    int top = mItems.get(virtualViewId).getTop();
                    int right = mItems.get(virtualViewId).getRight();
                    int bottom = mItems.get(virtualViewId).getBottom();
                    // Items on hidden rows have all-zero bounds, so the rectangle is left
                    // unchanged for them.
                    if (left > 0 || top > 0) {
                        rect.set(left, top, right, bottom);
                    }
                }

                @Override
                public CharSequence getItemDescription(int virtualViewId) {
                    String title = mItems.get(virtualViewId).getTitle();
                    if (title != null) {
                        return title;
                    }
                    return getClass().getSimpleName();
                }

                @Override
                public int getVirtualViewAt(float x, float y) {
                    mVirtualViewAt = getClickedTabIndex((int)x, (int)y);
                    return mVirtualViewAt;
                }

                @Override
                public void performAction(int virtualViewId, int action, boolean isVirtualView) {
                    // Activation through accessibility fires the same listener as a tap, then
                    // sends a click event for the virtual view.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mItems.get(virtualViewId).getItem());
                    }
                    mTouchHelper.sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }

                @Override
                public CharSequence getClassName() {
                    return Button.class.getName();
                }
            };

    public NearInternetLabel(Context context) {
        this(context, null);
    }

    public NearInternetLabel(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.colorInternetLabelStyle);
    }

    public NearInternetLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        mWindowWidth = display.getWidth();
        display.getHeight();
        if (-1 == mViewPaddingLeft) {
            mViewPaddingLeft = getResources()
                    .getDimensionPixelSize(R.dimen.color_internet_label_paddingleft);
        }
        if (-1 == mButtonGap) {
            mButtonGap = getResources()
                    .getDimensionPixelSize(R.dimen.color_internet_label_button_gap);
        }
        if (-1 == mButtonPaddingLeft) {
            mButtonPaddingLeft = getResources()
                    .getDimensionPixelSize(R.dimen.color_internet_label_button_paddingleft);
        }
        // Example: a 1080 px window, 48 px side padding and a 24 px gap give wide buttons of (1080
        // - 96 - 24) / 2 = 480 and narrow ones of (1080 - 96 - 48) / 3 = 312. Integer division can
        // leave a remainder, which the last button of each row absorbs in onDraw.
        mWiderButtonWidth = (mWindowWidth - mViewPaddingLeft * 2 - mButtonGap) / WIDERBUTTONLINE;
        mNarrowButtonWidth = (mWindowWidth - mViewPaddingLeft * 2 - mButtonGap * 2)
                / NARRAWBUTTONLINE;
        if (null == mApostrophe) {
            mApostrophe = getResources().getString(R.string.color_internet_label_apostrophe);
        }
        if (-1 == mButtonHeight) {
            mButtonHeight = getResources()
                    .getDimensionPixelSize(R.dimen.color_internet_label_button_height);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearInternetLabel,
                defStyle, 0);

        int defaultSize = getResources().getDimensionPixelSize(R.dimen.color_internet_lable_textsize);
        mDefaultTextSize = a.getDimensionPixelSize(R.styleable.NearInternetLabel_colorButtonTextSize,
                defaultSize);

        int defaultTextColor = getResources().getColor(R.color.colorHintTextColor);
        mDefaultTextColor = a.getColor(R.styleable.NearInternetLabel_colorButtonTextColor,
                defaultTextColor);

        mButtonBg = NearDrawableCompatUtil.getDrawableCompat(context, a,
                R.styleable.NearInternetLabel_colorWhiteButton);

        // Space left for text inside a button. With 24 px inner padding the example gives 480 - 48
        // = 432 and 312 - 48 = 264, and setItemButton and fixString measure titles against these
        // widths.
        mWiderButtonDisplayWidth = mWiderButtonWidth - mButtonPaddingLeft * 2;

        mNarrowButtonDisplayWidth = mNarrowButtonWidth - mButtonPaddingLeft * 2;

        a.recycle();
        float fontScale = getResources().getConfiguration().fontScale;
        // The default text size is adjusted for the system font scale after the styled attributes
        // are read. A size set with setTitleSize is used as given, without this adjustment.
        mDefaultTextSize = (int) NearChangeTextUtil.getSuitableFontSize(mDefaultTextSize, fontScale, 4);
        // Registering the helper as accessibility delegate routes explore-by-touch and
        // virtual-view actions to mColorViewTalkBalkInteraction.
        mTouchHelper = new NearViewExplorerByTouchHelper(this);
        mTouchHelper.setColorViewTalkBalkInteraction(mColorViewTalkBalkInteraction);
        ViewCompat.setAccessibilityDelegate(this, mTouchHelper);
        ViewCompat.setImportantForAccessibility(this, IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /**
     * Returns the title unchanged when it fits the wide-button text width, otherwise a shortened
     * prefix followed by mApostrophe; null stays null. The same wide limit is applied whichever
     * row kind the item ends up on.
     */
    private String fixString(String string, TextPaint paint) {
        if (string == null)
            return null;
        int strWidth = (int) paint.measureText(string);
        if (strWidth > mWiderButtonDisplayWidth) {
            String fixString = mApostrophe;

            // take the longest prefix that still fits, then drop one more character
            int i = 0;
            while (i < string.length() - 1) {
                fixString = string.substring(0, i);
                if ((int) paint.measureText(fixString) < mWiderButtonDisplayWidth) {
                    i++;
                    continue;
                }
                // When i is 1, the one-character prefix is kept rather than cut to nothing.
                if (i > 1) {
                    fixString = string.substring(0, i - 1);
                    paint.measureText(fixString);
                }
                break;
            }
            fixString = fixString + mApostrophe;
            return fixString;
        } else {
            return string;
        }

    }

    /**
     * Returns the first item whose recorded bounds strictly contain the point, or -1. Points on an
     * edge don't count, and the zero-size bounds of hidden or not-yet-drawn items can never match.
     */
    private int getClickedTabIndex(int x, int y) {

        int returnIndex = -1;

        if (mItems == null) {
            return -1;
        }
        int itemCount = mItems.size();
        if (itemCount <= 0) {
            return -1;
        }

        for (int i = 0; i < itemCount; i++) {
            if (mItems.get(i).getLeft() < x && mItems.get(i).getRight() > x
                    && mItems.get(i).getTop() < y && mItems.get(i).getBottom() > y) {
                returnIndex = i;
                break;
            }
        }
        return returnIndex;
    }

    /**
     * True when the acting pointer has an id above 0, which is the case for an additional finger
     * while another is down.
     */
    private boolean isMultiPointerEvent(MotionEvent e) {
        return e.getPointerId(e.getActionIndex()) > 0;
    }

    /**
     * Works out how many rows are shown: the setLine count capped by the rows available, or else
     * all rows up to mMaxLine. It then counts the wide and narrow rows among them.
     */
    private void setDisplayLine() {

        if (mSetLine > 0) {
            mDisplayLine = Math.min(mLine.size(), mSetLine);
        } else {
            if (mLine.size() > mMaxLine) {
                mDisplayLine = mMaxLine;
            } else {
                mDisplayLine = mLine.size();
            }
        }

        int wideLine = 0;
        int narraw = 0;

        for (int i = 0; i < mDisplayLine; i++) {

            if (mLine.get(i) == 0) {
                wideLine++;
            }
            if (mLine.get(i) == 1) {
                narraw++;
            }

        }

        // Number of items on the shown rows, e.g. one wide and one narrow row give 2 + 3 = 5. Only
        // these titles are set; items on hidden rows get a null title and zero bounds, so
        // onDrawTitle skips them and they cannot be hit.
        int calculateCount = wideLine * WIDERBUTTONLINE + narraw * NARRAWBUTTONLINE;

        for (int i = 0; i < calculateCount; i++) {
            // Guards against a row plan that names more items than exist; in that case no titles
            // are set at all.
            if (calculateCount <= mItems.size()) {
                String fixString = fixString(mItems.get(i).getItem().getTitle(),
                        mItems.get(i).mTextPaint);
                mItems.get(i).setTitle(fixString);
            }

        }

        for (int i = calculateCount; i < mItems.size(); i++) {
            mItems.get(i).setTitle(null);
            mItems.get(i).setLeft(0);
            mItems.get(i).setTop(0);
            mItems.get(i).setRight(0);
            mItems.get(i).setBottom(0);
        }

    }

    /**
     * Drops focus from the virtual item that an accessibility service had selected.
     */
    @Override
    public void clearAccessibilityFocus() {
        if (mTouchHelper != null) {
            this.mTouchHelper.clearFocusedVirtualView();
        }
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Hover events come from explore-by-touch. The helper consumes those that land on an item,
        // and the rest go to normal view handling.
        if (mTouchHelper != null && mTouchHelper.dispatchHoverEvent(event)) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /**
     * 获取显示几行
     */
    public int getLine() {
        return mDisplayLine;
    }

    /**
     * 获取 viewHeight
     */
    public int getViewHeight() {
        // Height needed for the rows that will be shown, using the same row-count rule as
        // setDisplayLine; for example, 3 rows of 96 px with a 24 px gap give 3 * 96 + 2 * 24 =
        // 336. It returns -1 when there are no rows, and setItemButton must be called first
        // because it reads mLine.
        int viewHeight = -1;
        int lineSize = -1;

        if (mSetLine > 0) {
            lineSize = Math.min(mLine.size(), mSetLine);
        } else {
            if (mLine.size() > mMaxLine) {
                lineSize = mMaxLine;
            } else {
                lineSize = mLine.size();
            }
        }
        if (lineSize > 0) {
            viewHeight = lineSize * mButtonHeight + (lineSize - 1) * mButtonGap;
        }

        return viewHeight;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any half-finished press tracking so a reattached view does not act on a press from
        // before.
        mDownClickIndex = -1;
        mPreviousIndex = -1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        if (mLine != null) {
            // Recomputed on every draw so that titles and hidden-item bounds match the current
            // line setting before the backgrounds record new bounds.
            setDisplayLine();
        }

        mIndex = 0;
        for (int i = 0; i < mDisplayLine; i++) {
            // Rows stack from the top: row i starts at i * (height + gap), for example 240 for the
            // third row with 96 px buttons and a 24 px gap.
            top = i * (mButtonHeight + mButtonGap);
            bottom = top + mButtonHeight;

            if (mLine != null && mLine.get(i) == 0) { // 显示两个控件，每个平分 item

                for (int j = 0; j < WIDERBUTTONLINE; j++) {

                    if (j == 0) {
                        left = mViewPaddingLeft;
                        right = left + mWiderButtonWidth;
                    }
                    // 一行左右两个 item 中间 gap
                    if (j == 1) {
                        left = right + mButtonGap;
                        // The second button ends at the right padding instead of adding the width
                        // again, so it takes any pixel lost to integer division.
                        right = mWindowWidth - mViewPaddingLeft;
                    }

                    // Assumes the row plan and mItems agree: each button reads the item at mIndex
                    // before onDrawBg advances it.
                    int[] currentstate = mItems.get(mIndex).getCurrentDrawableState();
                    mButtonBg.setState(currentstate);
                    onDrawBg(left, top, right, bottom, canvas);
                }
            }

            if (mLine != null && mLine.get(i) == 1) { // 显示三个控件，每个平分 item

                for (int j = 0; j < NARRAWBUTTONLINE; j++) {

                    if (j != 2) {
                        // With the example widths, the first two narrow buttons start at 48 and 48
                        // + 336 = 384. The third starts after the gap and runs to the right
                        // padding.
                        left = mViewPaddingLeft + j * (mButtonGap + mNarrowButtonWidth);
                        right = left + mNarrowButtonWidth;
                    }

                    if (j == 2) {
                        left = right + mButtonGap;
                        right = mWindowWidth - mViewPaddingLeft;
                    }

                    int[] currentstate = mItems.get(mIndex).getCurrentDrawableState();
                    mButtonBg.setState(currentstate);
                    onDrawBg(left, top, right, bottom, canvas);
                }
            }

        }
        onDrawTitle(canvas);

    }

    /**
     * Draws one background and stores its rectangle on the item at mIndex, which is how items get
     * the bounds used for hit-testing and titles. mIndex advances even when it runs past the last
     * item.
     */
    public void onDrawBg(int left, int top, int right, int bottom, Canvas canvas) {
        mButtonBg.setBounds(left, top, right, bottom);
        if (mButtonBg != null) {
            mButtonBg.draw(canvas);
        }
        if (mIndex < mItems.size()) {
            mItems.get(mIndex).setLeft(left);
            mItems.get(mIndex).setTop(top);
            mItems.get(mIndex).setRight(right);
            mItems.get(mIndex).setBottom(bottom);
        }
        mIndex++;
    }

    public void onDrawTitle(Canvas canvas) {
        for (int i = 0; i < mItems.size(); i++) {

            // A title colour of -1 means the item uses the view's default text colour.
            if (mItems.get(i).getItem().getTitleColor() == -1) {
                mItems.get(i).mTextPaint.setColor(mDefaultTextColor);
            } else {
                mItems.get(i).mTextPaint.setColor(mItems.get(i).getItem().getTitleColor());
            }

            Paint.FontMetricsInt metrics = mItems.get(i).mTextPaint.getFontMetricsInt();

            String title = mItems.get(i).getTitle();

            if (title != null) {

                int textWidth = (int) mItems.get(i).mTextPaint.measureText(title);
                // Centres the text inside the padded area. With a 480 px button, 24 px padding and
                // a 200 px title, displayWidth is 432 and the text starts 24 + 116 = 140 px from
                // the button's left.
                int displayWidth = mItems.get(i).getRight() - mItems.get(i).getLeft()
                        - mButtonPaddingLeft * 2;

                int left = mItems.get(i).getLeft() + mButtonPaddingLeft
                        + (displayWidth - textWidth) / 2;
                // Baseline that centres the font's full height in the button. metrics.top is
                // negative above the baseline, so subtracting it moves the baseline down by the
                // ascent.
                int bottom = mItems.get(i).getTop()
                        + (mButtonHeight - (metrics.bottom - metrics.top)) / 2 - metrics.top;

                canvas.drawText(title, left, bottom, mItems.get(i).mTextPaint);
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        int x = (int) e.getX();
        int y = (int) e.getY();
        mDownClickIndex = getClickedTabIndex(x, y);

        // A second finger going down or up completes a click when it lands on the item the first
        // finger pressed and that item is still pressed. The event is consumed either way.
        if (isMultiPointerEvent(e)) {

            if (mDownClickIndex >= 0 && mPreviousIndex >= 0 && mPreviousIndex == mDownClickIndex
                    && mItems.get(mPreviousIndex).pressed) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mItems.get(mPreviousIndex).getItem());
                }
                mItems.get(mPreviousIndex).onReleased();
                mPreviousIndex = -1;
            }
            invalidate();
            return true;
        }

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPreviousIndex = getClickedTabIndex(x, y);
                // Touches outside every item are consumed without a redraw.
                if (-1 == mPreviousIndex) {
                    return true;
                } else if (mPreviousIndex >= 0) {
                    mItems.get(mPreviousIndex).onPressed();
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // The click fires for the item pressed on ACTION_DOWN wherever the finger is
                // lifted. mPreviousIndex is not reset here.
                if (mPreviousIndex >= 0) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mItems.get(mPreviousIndex).getItem());
                    }
                    if (mItems.get(mPreviousIndex).pressed) {
                        mItems.get(mPreviousIndex).onReleased();
                    }
                }
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                // Moving never cancels the press, so the item stays highlighted until up or
                // cancel.
                break;

            case MotionEvent.ACTION_CANCEL:
                if (mPreviousIndex >= 0 && mItems.get(mPreviousIndex).pressed) {
                    mItems.get(mPreviousIndex).onReleased();
                    invalidate();
                }
                break;
        }
        // Every event is consumed so that the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Builds one DrawItem per entry and a row plan in mLine by measuring titles, then empties the
     * passed list and redraws. A null list resets mLine to empty but keeps the previous items.
     */
    public void setItemButton(ArrayList<ColorInternetHelper> allSourceList) {

        mLine = new ArrayList<Integer>();

        if (allSourceList == null) {
            return;
        }

        mItems = new ArrayList<DrawItem>();

        int size = allSourceList.size();
        for (int i = 0; i < size; i++) {
            mItems.add(new DrawItem(allSourceList.get(i)));
        }

        int i = 0;

        while (i < size) {

            // With three or more entries left, the row is narrow only if the three titles together
            // fit three narrow text widths and each title alone is narrower than one. Otherwise
            // the next two entries form a wide row.
            if (i + 2 < size) { // 如果按照行来取值，每一行有三个

                String title = allSourceList.get(i).getTitle() + allSourceList.get(i + 1).getTitle()
                        + allSourceList.get(i + 2).getTitle();

                // 三个item title 的字符串长度
                float titleWidth = mItems.get(i).mTextPaint.measureText(title);

                // Example with a 264 px narrow text width: titles 100, 120 and 90 px wide total
                // 310 < 792 and each is under 264, so they make a narrow row. A 270 px title
                // anywhere among them makes the row wide.
                if (titleWidth > (mNarrowButtonDisplayWidth * 3)) { // 显示宽的控件

                    mLine.add(new Integer(0)); // 0 代表显示宽的控件
                    i += 2;
                    continue;
                }

                boolean isWiderButton = false;

                for (int j = i; j <= i + 2; j++) {

                    int itemTitleWidth = (int) mItems.get(j).mTextPaint.measureText(allSourceList.get(j).getTitle());

                    if (itemTitleWidth >= mNarrowButtonDisplayWidth) {
                        isWiderButton = true;
                        break;
                    }
                }

                if (!isWiderButton) {
                    mLine.add(new Integer(1)); // 1 代表 显示窄的控件

                    i += 3;
                    continue;
                } else {
                    mLine.add(new Integer(0)); // 0 代表显示宽的控件
                    i += 2;
                    continue;
                }

            } else { // 剩余不足三个的时候

                // Two leftover entries form a wide row. A single leftover entry gets no row, so it
                // is never drawn.
                if (i + 1 < size) {
                    mLine.add(new Integer(0)); // 0 代表显示宽的控件
                    i += 2;
                    continue;
                }
                i += 1;
                continue;
            }

        }
        // Clears the caller's list; the DrawItems keep their own references to the entries.
        allSourceList.clear();
        invalidate();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 设置显示多少行
     *
     * @param line
     */
    public void setLine(int line) {
        // Values above mMaxLine are capped to it, and values of zero or less fall back to showing
        // every row up to mMaxLine. The change takes effect on the next draw.
        mSetLine = line > mMaxLine ? mMaxLine : line;
    }

    /**
     * 设置标题大小
     */
    public void setTitleSize(int size) {
        // Only read when DrawItems are created, so call this before setItemButton. -1 restores the
        // default size.
        mUserTextSize = size;
    }

}
