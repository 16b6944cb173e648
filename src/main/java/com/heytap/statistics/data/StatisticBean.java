package com.heytap.statistics.data;

/**
 * A record of the SDK. colId is its row id once read back from the database; appId
 * Integer.MAX_VALUE stands for the host app.
 */
public abstract class StatisticBean {
    public long colId = -1;
    public int appId = Integer.MAX_VALUE;

    public abstract int getDataType();

    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getLogTag() {
        return null;
    }

    public String getEventID() {
        return null;
    }
}
