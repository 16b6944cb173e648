/*
 * Inflates the bar's layout into itself, keeps one of four text items selected, and turns taps
 * into calls on up to three optional listeners. Every tap goes through onClick. onClick reads the
 * selection before it changes it, so a second tap on a selected item can be told from a switch.
 * The shoot item only fires onInit and never takes the selection. The external setters and
 * refreshState all reuse select to draw the items.
 */
package com.heytap.ugcvideo.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.ugcvideo.R;

import app.base.EventCallback;
import app.base.PhaseListener;
import app.base.VoidCallback;

/**
 * The main screen's bottom bar: home, discover, the centre shoot button, message (with an unread
 * badge) and me. Tapping the selected home or discover item again asks that tab to reload.
 */
public class MainBottomLayout extends LinearLayout implements View.OnClickListener {

    /**
     * The selected item is opaque white, and the others are white with alpha 0x99 (153 of 255,
     * about 60%).
     */
    private static final int COLOR_SELECTED = 0xFFFFFFFF;
    private static final int COLOR_NORMAL = 0x99FFFFFF;

    public TextView homeItem;
    public TextView discoverItem;
    public View shootItem;
    public TextView messageItem;
    public TextView mineItem;
    public TextView msgUnreadBadge;
    /**
     * This is the item drawn as selected, and onClick compares against it to spot a second tap.
     * The constructor sets it to homeItem; shootItem never gets it.
     */
    public TextView selectedItem;
    public PhaseListener itemClickListener;
    public EventCallback homeReloadListener;
    public VoidCallback discoverReloadListener;

    public MainBottomLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The inflate call attaches to this view, so the layout's children become this LinearLayout's
     * children. The findViewById calls only work after that. No listener is set yet when
     * select(homeItem) runs, so building the view fires no callback.
     */
    public MainBottomLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_main_bottom, this, true);
        homeItem = findViewById(R.id.main_bottom_home);
        discoverItem = findViewById(R.id.main_bottom_discover);
        shootItem = findViewById(R.id.main_bottom_shoot);
        messageItem = findViewById(R.id.main_bottom_message);
        mineItem = findViewById(R.id.main_bottom_mine);
        msgUnreadBadge = findViewById(R.id.main_bottom_msg_unread);
        homeItem.setOnClickListener(this);
        discoverItem.setOnClickListener(this);
        shootItem.setOnClickListener(this);
        messageItem.setOnClickListener(this);
        mineItem.setOnClickListener(this);
        select(homeItem);
    }

    public void setCustomHomeReloadListener(EventCallback listener) {
        homeReloadListener = listener;
    }

    public void setCustomDiscoverReloadListener(VoidCallback listener) {
        discoverReloadListener = listener;
    }

    public void setOnItemClickListener(PhaseListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The shoot item returns here before the cast to TextView below, so the selection is left
        // alone and it needs no TextView type.
        if (v == shootItem) {
            if (itemClickListener != null) {
                itemClickListener.onInit();
            }
            return;
        }
        // This must be read before select replaces selectedItem; afterwards it would always be
        // true.
        boolean reselected = v == selectedItem;
        select((TextView) v);
        if (v == homeItem) {
            // For example, with home already selected, a second tap on home calls
            // homeReloadListener.onEvent and not onHomepageSelected. Either listener may be null,
            // in which case nothing is called.
            if (reselected) {
                if (homeReloadListener != null) {
                    homeReloadListener.onEvent();
                }
            } else if (itemClickListener != null) {
                itemClickListener.onHomepageSelected();
            }
        } else if (v == discoverItem) {
            if (reselected) {
                if (discoverReloadListener != null) {
                    discoverReloadListener.run();
                }
            } else if (itemClickListener != null) {
                itemClickListener.onDiscoverSelected();
            }
        } else if (!reselected && itemClickListener != null) {
            if (v == messageItem) {
                itemClickListener.onMessageSelected();
            } else if (v == mineItem) {
                itemClickListener.onMineProfileSelected();
            }
        }
    }

    /** Marks home selected without telling the listener (the caller has switched already). */
    public void resetToHome() {
        select(homeItem);
    }

    /** Marks me selected without telling the listener (the caller has switched already). */
    public void selectMineProfile() {
        select(mineItem);
    }

    /**
     * A count of zero or below hides the badge. A count of 5 shows "5", and a count of 150 shows
     * "99+".
     */
    public void setMsgUnread(long count) {
        if (count <= 0) {
            msgUnreadBadge.setVisibility(GONE);
            return;
        }
        msgUnreadBadge.setText(count > 99 ? "99+" : String.valueOf(count));
        msgUnreadBadge.setVisibility(VISIBLE);
    }

    /** Draws the items again in their current state. */
    public void refreshState() {
        select(selectedItem);
    }

    /**
     * select is final because the constructor calls it, so a subclass override cannot run before
     * the subclass is set up. Each of the four text items gets its selected state, colour and bold
     * or normal style from whether it is the given item. An item outside the four leaves all of
     * them drawn unselected, and a null typeface with a style asks for the default font in that
     * style.
     */
    public final void select(TextView item) {
        selectedItem = item;
        for (TextView tv : new TextView[] {homeItem, discoverItem, messageItem, mineItem}) {
            boolean selected = tv == item;
            tv.setSelected(selected);
            tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
            tv.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
