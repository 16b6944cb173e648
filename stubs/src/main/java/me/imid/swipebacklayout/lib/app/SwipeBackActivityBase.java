// Stands in for SwipeBackLayout (me.imid.swipebacklayout.lib), which no registry serves.
// Written from the project's callers: what an activity that can be swiped away offers.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout getSwipeBackLayout();

    void setSwipeBackEnable(boolean enable);

    /** Slides the content away and finishes the activity. */
    void scrollToFinishActivity();
}
