package app.stats2;

import android.content.Context;

public class AppStartReporter {

    public static String fieldSeparator = "\u0001";
    public static String valueSeparator = "\u0002";

    public static void reportDesktopStart(Context context) {
        StatsHelper.setEnterId("desktop");
        StatsHelper.StatEvent statEvent = createStartEvent();
        statEvent.addParam("start_mode", "launch" + fieldSeparator + "direct_launch")
                .report(context);
    }

    public static void reportPullStart(Context context) {
        StatsHelper.StatEvent statEvent = createStartEvent();
        statEvent.addParam("start_mode", "pull" + fieldSeparator + "move_to_front")
                .report(context);
    }

    public static void reportPushStart(Context context, String resourceId, String type) {
        StatsHelper.setEnterId("push" + fieldSeparator + resourceId + valueSeparator + type);
        StatsHelper.StatEvent statEvent = createStartEvent();
        statEvent.addParam("start_mode", "pull" + fieldSeparator + "direct_launch")
                .report(context);
    }

    public static StatsHelper.StatEvent createStartEvent() {
        StatsHelper.StatEvent statEvent = new StatsHelper.StatEvent();
        statEvent.setEvent("10_1000", "10");
        return statEvent;
    }
}
