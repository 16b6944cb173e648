package com.heytap.statistics.data;

/**
 * A common-channel record: body is its JSON text (with "logTag" and "eventID"), type its log tag,
 * which also selects the upload request it goes in. Type 11 when wanted in real time, else 10.
 */
public class CommonBean extends StatisticBean {
    public String body;
    public String type;
    public String eventId;
    public long recordTime;
    public boolean realtime;

    public CommonBean(int appId, String type, String eventId, String body, long recordTime) {
        this.appId = appId;
        this.type = type;
        this.eventId = eventId;
        this.body = body;
        this.recordTime = recordTime;
    }

    @Override
    public int getDataType() {
        return realtime ? DataConstants.TYPE_COMMON_REALTIME : DataConstants.TYPE_COMMON;
    }

    @Override
    public String getLogTag() {
        return type;
    }

    @Override
    public String getEventID() {
        return eventId;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }
}
