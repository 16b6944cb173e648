package com.heytap.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.heytap.statistics.dao.IPageNameCall;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.helper3.ThreadPoolHelper;
import com.heytap.statistics.helper2.NetExecuteHelper;
import com.heytap.statistics.threads.StatisticRecordThread;
import com.heytap.statistics.provider.StatIdManager;
import com.heytap.statistics.storage.PreferenceHandler;
import com.heytap.statistics.upload.StrategyManager;
import com.heytap.statistics.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PageVisitRecorder {
    // Elapsed realtime of the last resume, -1 until the first one
    public static long lastEventElapsed = -1L;

    public void onResume(Context context) {
        if (context != null) {
            long currTime = System.currentTimeMillis();
            long elapsedTime = SystemClock.elapsedRealtime();
            String activityName = context.getClass().getSimpleName();
            String pageName = activityName;
            if (context instanceof IPageNameCall) {
                pageName = ((IPageNameCall) context).getCurrentPageName();
            }
            LogUtil.d("ClientPageVisit", "onResume: %s", activityName);
            ThreadPoolHelper.execute(new PageVisitTask(context, activityName, pageName, currTime, elapsedTime, 0));
            return;
        }
        LogUtil.e("ClientPageVisit", "onResume() called without context.");
    }

    public void onPause(Context context) {
        if (context != null) {
            long currTime = System.currentTimeMillis();
            long elapsedTime = SystemClock.elapsedRealtime();
            String activityNameForPause = context.getClass().getSimpleName();
            String pageNameForPause = activityNameForPause;
            if (context instanceof IPageNameCall) {
                pageNameForPause = ((IPageNameCall) context).getCurrentPageName();
            }
            LogUtil.d("ClientPageVisit", "onPause: %s", activityNameForPause);
            ThreadPoolHelper.execute(new PageVisitTask(context, activityNameForPause, pageNameForPause, currTime, elapsedTime, 1));
            return;
        }
        LogUtil.e("ClientPageVisit", "onPause() called without context.");
    }

    // A resume counts as an app start when no pause was recorded yet, the clock went back,
    // or both the last pause and the last resume are older than the pause timeout
    public static boolean isAppStart(Context context, long currTime) {
        long interval = ((long) StrategyManager.getInstance(context).getAppPauseTimeout()) * 1000;
        long actEndTime = -1;
        long actStartTime = -1;
        SharedPreferences preferences = PreferenceHandler.getPreferences(context);
        if (preferences != null) {
            actEndTime = preferences.getLong("activity.end.time", -1);
        }
        SharedPreferences preferences2 = PreferenceHandler.getPreferences(context);
        if (preferences2 != null) {
            actStartTime = preferences2.getLong("activity.start.time", -1);
        }
        if (actEndTime == -1 || currTime <= actEndTime || (currTime - actEndTime >= interval && currTime - actStartTime >= interval)) {
            return true;
        }
        return false;
    }

    // type 0 records a resume, type 1 records a pause
    public static class PageVisitTask implements Runnable {
        public Context appContext;
        public String activityName;
        public long elapsedTime;
        public String pageName;
        public long timeMillis;
        public int type = 0;

        public PageVisitTask(Context context, String activityName, String pageName, long timeMillis, long elapsedTime, int type) {
            this.appContext = context.getApplicationContext();
            this.activityName = activityName;
            this.pageName = pageName;
            this.timeMillis = timeMillis;
            this.elapsedTime = elapsedTime;
            this.type = type;
        }

        @Override
        public void run() {
            if (this.type != 0) {
                Context context = this.appContext;
                String activity = this.activityName;
                String page = this.pageName;
                long pauseTime = this.timeMillis;
                long elapsed = this.elapsedTime;
                if (this.type == 1 && context != null) {
                    String currentActivity = "";
                    SharedPreferences preferences = PreferenceHandler.getPreferences(context);
                    if (preferences != null) {
                        currentActivity = preferences.getString("current.activity", "");
                    }
                    if (activity.equals(currentActivity)) {
                        long lastElapsed = PageVisitRecorder.lastEventElapsed;
                        // Seconds spent on the page, rounded
                        int endTime = (int) ((elapsed - lastElapsed + 500) / 1000);
                        if (endTime >= 0 && endTime < 21600 && -1 != lastElapsed) {
                            try {
                                String activitiesStr = PreferenceHandler.getPageVisitActivities(context);
                                int duration = PreferenceHandler.getPageVisitDuration(context);
                                JSONArray activityArray = !TextUtils.isEmpty(activitiesStr) ? new JSONArray(activitiesStr) : new JSONArray();
                                JSONArray jsonArray = new JSONArray();
                                jsonArray.put(page);
                                jsonArray.put(endTime);
                                jsonArray.put(NetExecuteHelper.formatNowWithMillis());
                                activityArray.put(jsonArray);
                                PreferenceHandler.setPageVisitDuration(context, duration + endTime);
                                PreferenceHandler.setPageVisitActivities(context, activityArray.toString());
                            } catch (JSONException e) {
                                LogUtil.e("ClientPageVisit", e);
                            }
                        }
                    }
                    SharedPreferences preferences2 = PreferenceHandler.getPreferences(context);
                    if (preferences2 != null) {
                        SharedPreferences.Editor edit = preferences2.edit();
                        edit.putLong("activity.end.time", pauseTime);
                        edit.commit();
                    }
                }
            } else {
                Context context = this.appContext;
                String activity = this.activityName;
                final long resumeTime = this.timeMillis;
                long elapsed = this.elapsedTime;
                if (context != null) {
                    boolean isAppStart = PageVisitRecorder.isAppStart(context, resumeTime);
                    LogUtil.i("ClientPageVisit", "recordResume -> isAppStart【%s】", Boolean.valueOf(isAppStart));
                    if (isAppStart) {
                        LogUtil.i("DCS", "====recordAppStart====");
                        String ssoID = PreferenceHandler.getSsoID(context);
                        AppStartBean appStartBean = new AppStartBean(ssoID, NetExecuteHelper.formatNowWithMillis());
                        if (PreferenceHandler.isRegIdPending(context)) {
                            appStartBean.setRegId(PreferenceHandler.getRegID(context));
                            PreferenceHandler.setRegIdPending(context, false);
                        }
                        StatisticRecordThread.addTask(context, appStartBean);
                        long currentTimeMillis = System.currentTimeMillis();
                        SharedPreferences startPreferences = PreferenceHandler.getPreferences(context);
                        long previousStartTime = startPreferences != null ? startPreferences.getLong("pagevisit.start.time", 0) : 0;
                        if (startPreferences != null) {
                            SharedPreferences.Editor editor = startPreferences.edit();
                            editor.putLong("pagevisit.start.time", currentTimeMillis);
                            editor.commit();
                        }
                        // Report the page visits collected during the previous session
                        String activitiesStr = PreferenceHandler.getPageVisitActivities(context);
                        int duration = PreferenceHandler.getPageVisitDuration(context);
                        if (!TextUtils.isEmpty(activitiesStr)) {
                            final long totalDuration = (long) duration;
                            JSONObject pageInfo = null;
                            try {
                                JSONObject info = new JSONObject();
                                SharedPreferences timePreferences = PreferenceHandler.getPreferences(context);
                                info.put("time", NetExecuteHelper.formatTime(timePreferences != null ? previousStartTime : 0));
                                info.put("duration", totalDuration);
                                info.put("activities", new JSONArray(activitiesStr));
                                info.put("logMap", "statSId" + "\u0002" + StatIdManager.getInstance().getInnerSessionId());
                                pageInfo = info;
                            } catch (JSONException e) {
                                LogUtil.e("ClientPageVisit", e);
                            }
                            StatisticRecordThread.addTask(context, new PageVisitBean("page", pageInfo, System.currentTimeMillis()));
                        }
                        PreferenceHandler.setPageVisitDuration(context, 0);
                        PreferenceHandler.setPageVisitActivities(context, "");
                        StatIdManager.getInstance().createInnerSessionId();
                    }
                    SharedPreferences resumePreferences = PreferenceHandler.getPreferences(context);
                    if (resumePreferences != null) {
                        SharedPreferences.Editor editor = resumePreferences.edit();
                        editor.putLong("activity.start.time", resumeTime);
                        editor.commit();
                    }
                    SharedPreferences activityPreferences = PreferenceHandler.getPreferences(context);
                    if (activityPreferences != null) {
                        SharedPreferences.Editor editor = activityPreferences.edit();
                        editor.putString("current.activity", activity);
                        editor.commit();
                    }
                    PageVisitRecorder.lastEventElapsed = elapsed;
                }
            }
        }
    }
}
