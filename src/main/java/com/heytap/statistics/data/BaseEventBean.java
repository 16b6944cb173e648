/*
 * A base-event record whose realtime flag picks data type 17 over 9 in getDataType. eventTag and
 * eventId are returned as the log tag and event id of StatisticBean.
 */
package com.heytap.statistics.data;

import org.json.JSONObject;

/**
 * A base event; stored and sent as type 17 when the config wants it in real time, else as 9.
 */
public class BaseEventBean extends StatisticBean {
    public String type;
    public JSONObject body;
    public long eventTime;
    public String eventTag;
    public String eventId;
    /**
     * False after construction, so the bean is type 9 unless setRealtime(true) is called before
     * storing.
     */
    public boolean realtime;

    public BaseEventBean(String type, JSONObject body, long eventTime, String eventTag, String eventId) {
        this.type = type;
        this.body = body;
        this.eventTime = eventTime;
        this.eventTag = eventTag;
        this.eventId = eventId;
    }

    @Override
    public int getDataType() {
        return realtime ? DataConstants.TYPE_BASE_EVENT_REALTIME : DataConstants.TYPE_BASE_EVENT;
    }

    @Override
    public String getLogTag() {
        return eventTag;
    }

    @Override
    public String getEventID() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public JSONObject getBody() {
        return body;
    }

    public long getEventTime() {
        return eventTime;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }
}
