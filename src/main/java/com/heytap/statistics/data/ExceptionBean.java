/*
 * Holds one exception report for the statistics store: its text, how often it happened, when, and
 * in which app version. It reports itself under the exception data type.
 */
package com.heytap.statistics.data;

public class ExceptionBean extends StatisticBean {
    /**
     * Number of occurrences; StatisticsDBHandler.insertException adds it to the count stored for
     * the same text.
     */
    public int count;
    public long eventTime;
    public String exception;
    public String appVersion;

    @Override
    public int getDataType() {
        return DataConstants.TYPE_EXCEPTION;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
