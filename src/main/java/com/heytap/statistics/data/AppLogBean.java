/*
 * An app log record of data type 4, holding a type string, a JSON body and the event time as
 * given.
 */
package com.heytap.statistics.data;

import org.json.JSONObject;

public class AppLogBean extends StatisticBean {
    public String type;
    public JSONObject body;
    public long eventTime;

    public AppLogBean(String type, JSONObject body, long eventTime) {
        this.type = type;
        this.body = body;
        this.eventTime = eventTime;
    }

    @Override
    public int getDataType() {
        return DataConstants.TYPE_APP_LOG;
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
}
