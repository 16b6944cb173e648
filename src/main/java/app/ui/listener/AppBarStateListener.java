/*
 * Maps an app bar's vertical offset to three states and calls the subclass's onStateChanged only
 * when the state differs from the stored one. Offset 0 is expanded; an absolute offset at or past
 * the total scroll range is collapsed; anything between is idle. For example, with a range of 200,
 * offsets 0, -150 and -200 give expanded, idle and collapsed.
 */
package app.ui.listener;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 类描述： 监听CollapsingToolbarLayout折叠状态
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * The field starts at IDLE, so a first idle offset raises no callback, while a first expanded
     * or collapsed offset does.
     */
    public ScrollState state = ScrollState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != ScrollState.EXPANDED) {
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != ScrollState.COLLAPSED) {
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        }
    }

    public enum ScrollState {
        EXPANDED,  //展开
        COLLAPSED, //折叠
        IDLE       //中间状态
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);
}
