/*
 * Numeric data types that records return from getDataType, plus two lists built from them.
 */
package com.heytap.statistics.data;

public class DataConstants {
    public static final int TYPE_APP_START = 1;
    public static final int TYPE_USER_ACTION = 2;
    public static final int TYPE_PAGE_VISIT = 3;
    public static final int TYPE_APP_LOG = 4;
    public static final int TYPE_EXCEPTION = 5;
    public static final int TYPE_SPECIAL_APP_START = 7;
    public static final int TYPE_DOWNLOAD_ACTION = 8;
    /**
     * The base event and common types have real-time variants, 17 and 11, which the beans return
     * when their realtime flag is set.
     */
    public static final int TYPE_BASE_EVENT = 9;
    public static final int TYPE_COMMON = 10;
    public static final int TYPE_COMMON_REALTIME = 11;
    public static final int TYPE_BASE_EVENT_REALTIME = 17;
    public static final int TYPE_BALANCE = 1000;

    // Every kind of stored data, in the order the upload thread takes them
    public static final Integer[] ALL_DATA_TYPES = {TYPE_APP_START, TYPE_USER_ACTION, TYPE_PAGE_VISIT,
            TYPE_APP_LOG, TYPE_EXCEPTION, TYPE_SPECIAL_APP_START, TYPE_DOWNLOAD_ACTION, TYPE_BASE_EVENT,
            TYPE_COMMON, TYPE_COMMON_REALTIME, TYPE_BASE_EVENT_REALTIME, TYPE_BALANCE};

    // Data sent as soon as it is stored
    public static final Integer[] REAL_TIME_DATA_TYPES = {TYPE_BASE_EVENT_REALTIME, TYPE_COMMON_REALTIME};
}
