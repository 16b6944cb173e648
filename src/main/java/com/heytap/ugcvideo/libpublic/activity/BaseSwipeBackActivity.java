/*
 * Adds swipe-to-close behaviour to BaseActivity by delegating to a SwipeBackActivityHelper. The
 * helper is created and started in onCreate and finished in onPostCreate. Any method that reaches
 * getSwipeBackLayout needs onCreate to have run first, because the helper is null until then. View
 * lookups that fail on the activity fall back to the helper.
 */
package com.heytap.ugcvideo.libpublic.activity;

import android.os.Bundle;
import android.view.View;

import app.util2.ScreenUtil;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class BaseSwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {

    public SwipeBackActivityHelper swipeBackHelper;

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        // The gesture edge is a third of the screen width: on a 1080 px wide screen it is 360 px.
        getSwipeBackLayout().setEdgeSize(ScreenUtil.getScreenWidth(this) / 3);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The null check lets lookups made before onCreate assigns the helper return the plain
        // result instead of throwing.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void scrollToFinishActivity() {
        // The activity is made translucent before the layout scrolls it away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }
}
