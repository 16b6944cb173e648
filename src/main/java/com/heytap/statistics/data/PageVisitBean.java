/*
 * Carries one page-visit record, a type string, a JSON body and an event time, all fixed by the
 * constructor and reported under the page-visit data type.
 */
package com.heytap.statistics.data;

import org.json.JSONObject;

public class PageVisitBean extends StatisticBean {
    public String type;
    public JSONObject body;
    public long eventTime;

    public PageVisitBean(String type, JSONObject body, long eventTime) {
        this.type = type;
        this.body = body;
        this.eventTime = eventTime;
    }

    @Override
    public int getDataType() {
        return DataConstants.TYPE_PAGE_VISIT;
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
