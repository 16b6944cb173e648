/*
 * Checks that a page visit, named through IPageNameCall, is written to table_page_visit when the
 * next session starts. The collector's global config sets appPauseTimeout to 0. The test waits for
 * the app start's row and for StrategyManager to hold the timeout, then pauses and resumes the
 * activity. The resume opens a new session, which records the visit made before the pause. The
 * collector is stopped in finally.
 */
package com.heytap.statistics;

import android.app.Activity;
import android.content.Context;

import com.heytap.statistics.dao.IPageNameCall;
import com.heytap.statistics.upload.StrategyManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StatsCollector;

import static com.heytap.statistics.StatsTestSupport.await;
import static com.heytap.statistics.StatsTestSupport.count;
import static com.heytap.statistics.StatsTestSupport.first;
import static com.heytap.statistics.StatsTestSupport.rows;
import static com.heytap.statistics.StatsTestSupport.startSdk;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PageVisitRecordTest {

    /**
     * Public and static so Robolectric can instantiate it. Its getCurrentPageName gives the name
     * the visit row must carry.
     */
    public static class VisitedActivity extends Activity implements IPageNameCall {
        @Override
        public String getCurrentPageName() {
            return "visited_page";
        }
    }

    @Test
    public void visitIsRecordedWhenTheActivityResumesAndPauses() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        StatsCollector collector = startSdk(context, false);
        // no pause timeout: every resume starts a new session
        collector.setGlobalConfig(new JSONObject().put("checksum", "global-1").put("appPauseTimeout", 0));
        try {
            ActivityController<VisitedActivity> controller = Robolectric.buildActivity(VisitedActivity.class).setup();
            // setup() creates, starts and resumes the activity, which yields exactly one app-start
            // row.
            await("the app start's row", () -> count(context, "table_app_start") == 1);
            // Waits for the timeout to reach StrategyManager before pausing. Under an earlier
            // timeout, the resume below could be taken as the same session.
            await("the global config", () -> StrategyManager.getInstance(context).getAppPauseTimeout() == 0);

            controller.pause();
            // the next session's start records the visits of the one before
            controller.resume();
            JSONObject visit = await("the page visit's row", () -> first(rows(context, "table_page_visit", "page_visit_body")));
            // The first entry of activities is an array whose element 0 is the page name.
            JSONArray page = visit.getJSONArray("activities").getJSONArray(0);
            assertEquals("visited_page", page.getString(0));
        } finally {
            collector.stop();
        }
    }
}
