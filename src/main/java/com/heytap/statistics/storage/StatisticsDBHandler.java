/*
 * Stores each kind of statistics record in its own SQLite table and reads rows back as beans
 * carrying their row id in colId, or in id for balance counts. clearUploadedInfo later uses those
 * ids to delete what was sent. Writes build ContentValues and go through insert; reads go through
 * query with one RowReader per table. The shared lock serializes the sequences that read or write
 * and then write again. Common info has two tables with the same columns, so one reader serves
 * both.
 */
package com.heytap.statistics.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.heytap.statistics.data.AppLogBean;
import com.heytap.statistics.data.AppStartBean;
import com.heytap.statistics.data.BalanceCountBean;
import com.heytap.statistics.data.BaseEventBean;
import com.heytap.statistics.data.CommonBean;
import com.heytap.statistics.data.DownloadActionBean;
import com.heytap.statistics.data.ExceptionBean;
import com.heytap.statistics.data.PageVisitBean;
import com.heytap.statistics.data.SpecialAppStartBean;
import com.heytap.statistics.data.StatisticBean;
import com.heytap.statistics.data.UserActionBean;
import com.heytap.statistics.database.DatabaseHelper;
import com.heytap.statistics.database.DbTables;
import com.heytap.statistics.device.Md5Util;
import com.heytap.statistics.helper3.JsonWrapper;
import com.heytap.statistics.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads and writes the records of DatabaseHelper's tables. Failures are logged, never thrown: a
 * failed insert loses that record, a failed read gives an empty list.
 */
public class StatisticsDBHandler {
    private static final String TAG = "StatisticsDBHandler";

    // Kinds of record that clearUploadedInfo deletes
    public static final String ACTION_KEY = "action";
    public static final String APP_START_KEY = "app_start";
    public static final String APP_LOG_KEY = "app_log";
    public static final String PAGE_VISIT_KEY = "page_visit";
    public static final String EXCEPTION_KEY = "exception";
    public static final String SPECIAL_APP_START_KEY = "special_app_start";
    public static final String DOWNLOAD_ACTION_KEY = "download_action";
    public static final String BASE_EVENT_KEY = "base_event";
    public static final String COMMON_INFO_KEY = "common_info";
    /**
     * Only this key changes how clearUploadedInfo reads ids. Its records must be BalanceCountBean
     * and give getId; under every other key they must be StatisticBean and give getColId, and any
     * other type throws ClassCastException there.
     */
    public static final String BALANCE_KEY = "balance";

    // delete() options: log how many rows went
    public static final int OPTION_LOG_COUNT = 1;
    /**
     * Bit mask for delete's option. deleteAllData and onDataConfigUpdateFailed pass it to log
     * counts, while callers that log on their own pass 0.
     */
    public static final int DELETE_OPTION = OPTION_LOG_COUNT;

    // Rows of common_info_not_verify older than this are dropped when the data config can't be had
    public static final long NOT_VERIFY_KEEP_TIME = 7 * 24 * 60 * 60 * 1000L;
    // SQLite takes at most 999 parameters in one statement
    public static final int MAX_IDS_PER_DELETE = 500;

    /**
     * Serializes insertException's lookup and write, saveCommonInfo's copy and delete, and
     * clearUploadedInfo's batches, so two threads can't interleave them. Plain inserts and queries
     * don't take it.
     */
    public static final Object lock = new Object();

    public static SQLiteDatabase getDatabase(Context context) {
        return DatabaseHelper.getDatabase(context);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row or an exception is caught;
     * saveCommonInfo is the only caller here that checks it.
     */
    public static long insert(Context context, String table, ContentValues values) {
        try {
            return getDatabase(context).insert(table, null, values);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
            return -1;
        }
    }

    /**
     * Stores an app start of the host app. No appId is written, so readAppStart gives every row
     * the default host appId.
     */
    public static void insertAppStart(Context context, AppStartBean bean) {
        ContentValues values = new ContentValues();
        values.put("app_start_ssoid", bean.getSsoid());
        values.put("app_start_regid", bean.getRegId());
        values.put("app_start_time", bean.getTime());
        // Record time is the clock at storing, apart from the start time the bean carries.
        values.put("app_start_record_time", System.currentTimeMillis());
        insert(context, "table_app_start", values);
    }

    /**
     * Takes plain values rather than a bean; readUserAction builds the UserActionBean back from
     * these columns.
     */
    public static void insertUserAction(Context context, int actionCode, String actionDate, int actionAmount) {
        ContentValues values = new ContentValues();
        values.put("action_id", actionCode);
        values.put("action_date", actionDate);
        values.put("action_amount", actionAmount);
        values.put("action_record_time", System.currentTimeMillis());
        insert(context, "table_action", values);
    }

    public static void insertPageVisit(Context context, PageVisitBean bean) {
        ContentValues values = new ContentValues();
        values.put("page_visit_type", bean.getType());
        values.put("page_visit_event_time", bean.getEventTime());
        // String.valueOf turns a null body into the text null, which readPageVisit's JSONObject
        // parse rejects, so such a row is logged and left out of reads.
        values.put("page_visit_body", String.valueOf(bean.getBody()));
        insert(context, "table_page_visit", values);
    }

    public static void insertAppLog(Context context, AppLogBean bean) {
        ContentValues values = new ContentValues();
        values.put("app_log_type", bean.getType());
        values.put("app_log_event_time", bean.getEventTime());
        values.put("app_log_body", String.valueOf(bean.getBody()));
        insert(context, "table_app_log", values);
    }

    public static void insertSpecialAppStart(Context context, SpecialAppStartBean bean) {
        ContentValues values = new ContentValues();
        // Keeps the other app's id with the row, which lets readSpecialAppStart rebuild the bean
        // for that app.
        values.put("special_app_start_appId", bean.getAppId());
        values.put("special_app_start_ssoid", bean.getSsoid());
        values.put("special_app_start_regid", bean.getRegId());
        values.put("special_app_start_time", bean.getTime());
        values.put("special_app_start_record_time", System.currentTimeMillis());
        insert(context, "table_special_app_start", values);
    }

    /**
     * Each download field gets its own column; readDownloadAction reads them back under the same
     * names.
     */
    public static void insertDownloadAction(Context context, DownloadActionBean bean) {
        ContentValues values = new ContentValues();
        values.put("download_action_network", bean.getNetwork());
        values.put("download_action_appversion", bean.getAppVersion());
        values.put("download_action_eventid", bean.getEventId());
        values.put("download_action_eventtime", bean.getEventTime());
        values.put("download_action_downseqid", bean.getDownSeqId());
        values.put("download_action_downstatus", bean.getDownStatus());
        values.put("download_action_predownstatus", bean.getPreDownStatus());
        values.put("download_action_downtype", bean.getDownType());
        values.put("download_action_vipopen", bean.getVipOpen());
        values.put("download_action_sourcename", bean.getSourceName());
        values.put("download_action_sourceversion", bean.getSourceVersion());
        values.put("download_action_fileurl", bean.getFileUrl());
        values.put("download_action_filesize", bean.getFileSize());
        values.put("download_action_filename", bean.getFileName());
        values.put("download_action_filetype", bean.getFileType());
        values.put("download_action_downtime", bean.getDownTime());
        values.put("download_action_downsize", bean.getDownSize());
        values.put("download_action_duration", bean.getDuration());
        values.put("download_action_reason", bean.getReason());
        values.put("download_action_isstart", bean.getIsStart());
        insert(context, "table_download_action_app", values);
    }

    public static void insertBaseEvent(Context context, BaseEventBean bean, boolean realtime) {
        ContentValues values = new ContentValues();
        values.put("base_event_type", bean.getType());
        values.put("base_event_event_time", bean.getEventTime());
        values.put("base_event_body", String.valueOf(bean.getBody()));
        // Stored as 1 or 0 to match realtimeArg, which readBaseEvent and getBaseEventAppIdList
        // filter on.
        values.put("is_realtime", realtime ? 1 : 0);
        values.put("app_id", bean.getAppId());
        insert(context, "table_base_event", values);
    }

    /**
     * One column set for both common_info and common_info_not_verify, so readCommonInfo can read
     * either table and saveCommonInfo can copy rows across. No _id is put, so each insert gets a
     * fresh row id.
     */
    public static ContentValues commonValues(CommonBean bean, boolean realtime) {
        ContentValues values = new ContentValues();
        values.put("common_body", bean.getBody());
        values.put("common_type", bean.getType());
        values.put("record_time", bean.getRecordTime());
        values.put("is_realtime", realtime ? 1 : 0);
        values.put("app_id", bean.getAppId());
        return values;
    }

    /**
     * realtime comes from the caller and is stored as 1 or 0.
     */
    public static void insertCommonInfo(Context context, CommonBean bean, boolean realtime) {
        insert(context, "common_info", commonValues(bean, realtime));
    }

    /**
     * Keeps common info that the data config can't judge yet (no config): it waits in
     * common_info_not_verify until the next data config says whether it is wanted.
     */
    public static void recordUnneededCommonInfo(Context context, CommonBean bean) {
        // Takes realtime from the bean itself, where insertCommonInfo takes it from the caller.
        insert(context, "common_info_not_verify", commonValues(bean, bean.isRealtime()));
    }

    /**
     * Moves a verified row of common_info_not_verify into common_info.
     */
    public static void saveCommonInfo(Context context, CommonBean bean, boolean realtime) {
        // The delete runs only after the insert returned a row id, so a failed copy leaves the row
        // waiting in common_info_not_verify for the next try. bean.getColId must be the not-verify
        // row id set by queryNotVerifyCommonInfo; a colId of -1 matches no row and removes
        // nothing.
        synchronized (lock) {
            if (insert(context, "common_info", commonValues(bean, realtime)) != -1) {
                delete(context, "common_info_not_verify", "_id = ?", new String[]{String.valueOf(bean.getColId())}, 0);
            }
        }
    }

    public static LinkedList<CommonBean> queryNotVerifyCommonInfo(Context context) {
        // Every waiting row, oldest first, each with colId set for saveCommonInfo.
        return readCommonInfo(context, "common_info_not_verify", null, null);
    }

    public static void onDataConfigUpdateFailed(Context context) {
        // The cutoff is now minus seven days, 604,800,000 ms. At now = 1,000,000,000,000 it is
        // 999,395,200,000, and rows whose record_time is strictly below that are deleted.
        long before = System.currentTimeMillis() - NOT_VERIFY_KEEP_TIME;
        delete(context, "common_info_not_verify", "record_time < ?", new String[]{String.valueOf(before)}, DELETE_OPTION);
    }

    /**
     * The same exception text is kept once, with its count added up.
     */
    public static void insertException(Context context, ExceptionBean bean) {
        // The digest from Md5Util.md5Hex is the lookup key, so the stored body is matched only
        // through it.
        String md5 = Md5Util.md5Hex(bean.getException());
        // Holding the lock across the lookup and the write keeps two calls with the same text from
        // both finding no row and inserting twice.
        synchronized (lock) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getDatabase(context);
                // Only the row id and the current count are needed for the merge.
                cursor = db.query("table_exception", new String[]{"_id", "exception_count"}, "exception_md5 = ?",
                        new String[]{md5}, null, null, null);
                ContentValues values = new ContentValues();
                values.put("exception_event_time", bean.getEventTime());
                values.put("exception_app_version", bean.getAppVersion());
                // An existing row gets the counts added, so a stored 3 plus a reported 2 becomes
                // 5. It also takes the newer event time and app version, while its body and md5
                // stay.
                if (cursor.moveToFirst()) {
                    values.put("exception_count", cursor.getInt(1) + bean.getCount());
                    db.update("table_exception", values, "_id = ?", new String[]{String.valueOf(cursor.getLong(0))});
                } else {
                    // A new row starts at the reported count and keeps the digest for later
                    // merges.
                    values.put("exception_count", bean.getCount());
                    values.put("exception_md5", md5);
                    values.put("exception_body", bean.getException());
                    db.insert("table_exception", null, values);
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns the number of rows removed, or 0 when the delete threw; a null whereClause removes
     * every row. option is a bit mask, and OPTION_LOG_COUNT logs the count.
     */
    public static int delete(Context context, String table, String whereClause, String[] whereArgs, int option) {
        int count = 0;
        try {
            count = getDatabase(context).delete(table, whereClause, whereArgs);
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
        if ((option & OPTION_LOG_COUNT) != 0) {
            LogUtil.d(TAG, "delete from %s: %s rows", table, count);
        }
        return count;
    }

    public static void deleteAllData(Context context) {
        // One delete per table in DbTables.TABLE_NAMES, each logged. A failure on one table is
        // logged and the rest still run.
        for (String table : DbTables.TABLE_NAMES) {
            delete(context, table, null, null, DELETE_OPTION);
        }
    }

    /**
     * Deletes the rows of the given records, which were read from table.
     */
    public static void clearUploadedInfo(Context context, String table, List<?> records, String key) {
        // Null or empty input deletes nothing and takes no lock.
        if (records == null || records.isEmpty()) {
            return;
        }
        List<String> ids = new ArrayList<String>();
        for (Object record : records) {
            long id = BALANCE_KEY.equals(key) ? ((BalanceCountBean) record).getId() : ((StatisticBean) record).getColId();
            // Negative ids are skipped, such as the default colId of -1 on a bean never read back
            // from its table.
            if (id >= 0) {
                ids.add(String.valueOf(id));
            }
        }
        // One lock for all batches, so no other locked sequence runs between them.
        synchronized (lock) {
            // Deletes in batches of MAX_IDS_PER_DELETE to stay under SQLite's parameter limit:
            // 1,234 ids run as 500, 500 and 234.
            for (int start = 0; start < ids.size(); start += MAX_IDS_PER_DELETE) {
                List<String> part = ids.subList(start, Math.min(start + MAX_IDS_PER_DELETE, ids.size()));
                StringBuilder where = new StringBuilder("_id IN (");
                for (int i = 0; i < part.size(); i++) {
                    where.append(i == 0 ? "?" : ",?");
                }
                where.append(")");
                // Passes 0 because the next line logs the count against the batch size. A count
                // below the size means some rows were already gone or the delete failed.
                int count = delete(context, table, where.toString(), part.toArray(new String[0]), 0);
                LogUtil.d(TAG, "clearUploadedInfo %s: %s of %s rows", key, count, part.size());
            }
        }
    }

    /**
     * Builds one bean from the cursor's current row; throwing JSONException drops only that row.
     */
    public interface RowReader<T> {
        T read(Cursor cursor) throws JSONException;
    }

    /**
     * Reads every column of the matching rows in _id order, so beans come out oldest first. A
     * JSONException skips its row, while any other exception, such as a missing column, ends the
     * read and returns the rows gathered so far. The cursor is closed in every case.
     */
    public static <T> LinkedList<T> query(Context context, String table, String selection, String[] args, RowReader<T> reader) {
        LinkedList<T> list = new LinkedList<T>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(context).query(table, null, selection, args, null, null, "_id");
            while (cursor.moveToNext()) {
                try {
                    list.add(reader.read(cursor));
                } catch (JSONException e) {
                    LogUtil.e(TAG, "bad row in %s: %s", table, e);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, which query
     * catches as a failed read; number works the same way.
     */
    public static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static long number(Cursor cursor, String column) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(column));
    }

    public static LinkedList<AppStartBean> readAppStart(Context context) {
        return query(context, "table_app_start", null, null, new RowReader<AppStartBean>() {
            @Override
            public AppStartBean read(Cursor cursor) {
                // Only ssoid, time, regid and the row id are restored; appId keeps its host
                // default.
                AppStartBean bean = new AppStartBean(string(cursor, "app_start_ssoid"), string(cursor, "app_start_time"));
                bean.setRegId(string(cursor, "app_start_regid"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<UserActionBean> readUserAction(Context context) {
        return query(context, "table_action", null, null, new RowReader<UserActionBean>() {
            @Override
            public UserActionBean read(Cursor cursor) {
                // The stored longs are narrowed back to int.
                UserActionBean bean = new UserActionBean((int) number(cursor, "action_id"),
                        string(cursor, "action_date"), (int) number(cursor, "action_amount"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<PageVisitBean> readPageVisit(Context context) {
        return query(context, "table_page_visit", null, null, new RowReader<PageVisitBean>() {
            @Override
            public PageVisitBean read(Cursor cursor) throws JSONException {
                PageVisitBean bean = new PageVisitBean(string(cursor, "page_visit_type"),
                        new JSONObject(string(cursor, "page_visit_body")), number(cursor, "page_visit_event_time"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<AppLogBean> readAppLog(Context context) {
        return query(context, "table_app_log", null, null, new RowReader<AppLogBean>() {
            @Override
            public AppLogBean read(Cursor cursor) throws JSONException {
                AppLogBean bean = new AppLogBean(string(cursor, "app_log_type"),
                        new JSONObject(string(cursor, "app_log_body")), number(cursor, "app_log_event_time"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<ExceptionBean> readException(Context context) {
        return query(context, "table_exception", null, null, new RowReader<ExceptionBean>() {
            @Override
            public ExceptionBean read(Cursor cursor) {
                // The md5 column is not read back; colId is what clearUploadedInfo needs.
                ExceptionBean bean = new ExceptionBean();
                bean.setCount((int) number(cursor, "exception_count"));
                bean.setEventTime(number(cursor, "exception_event_time"));
                bean.setAppVersion(string(cursor, "exception_app_version"));
                bean.setException(string(cursor, "exception_body"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<SpecialAppStartBean> readSpecialAppStart(Context context) {
        return query(context, "table_special_app_start", null, null, new RowReader<SpecialAppStartBean>() {
            @Override
            public SpecialAppStartBean read(Cursor cursor) {
                SpecialAppStartBean bean = new SpecialAppStartBean((int) number(cursor, "special_app_start_appId"),
                        string(cursor, "special_app_start_ssoid"), string(cursor, "special_app_start_time"));
                bean.setRegId(string(cursor, "special_app_start_regid"));
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    public static LinkedList<DownloadActionBean> readDownloadAction(Context context) {
        return query(context, "table_download_action_app", null, null, new RowReader<DownloadActionBean>() {
            @Override
            public DownloadActionBean read(Cursor cursor) {
                DownloadActionBean bean = new DownloadActionBean();
                bean.network = string(cursor, "download_action_network");
                // Numeric columns come back as long and are narrowed to int wherever the bean
                // field is an int.
                bean.appVersion = (int) number(cursor, "download_action_appversion");
                bean.eventId = (int) number(cursor, "download_action_eventid");
                bean.eventTime = number(cursor, "download_action_eventtime");
                bean.downSeqId = string(cursor, "download_action_downseqid");
                bean.downStatus = (int) number(cursor, "download_action_downstatus");
                bean.preDownStatus = (int) number(cursor, "download_action_predownstatus");
                bean.downType = (int) number(cursor, "download_action_downtype");
                bean.vipOpen = (int) number(cursor, "download_action_vipopen");
                bean.sourceName = string(cursor, "download_action_sourcename");
                bean.sourceVersion = (int) number(cursor, "download_action_sourceversion");
                bean.fileUrl = string(cursor, "download_action_fileurl");
                bean.fileSize = number(cursor, "download_action_filesize");
                bean.fileName = string(cursor, "download_action_filename");
                bean.fileType = string(cursor, "download_action_filetype");
                bean.downTime = number(cursor, "download_action_downtime");
                bean.downSize = number(cursor, "download_action_downsize");
                bean.duration = number(cursor, "download_action_duration");
                bean.reason = (int) number(cursor, "download_action_reason");
                bean.isStart = (int) number(cursor, "download_action_isstart");
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    /**
     * Matches the 1 or 0 written for is_realtime, as a string for the where arguments.
     */
    public static String realtimeArg(boolean realtime) {
        return realtime ? "1" : "0";
    }

    /**
     * Returns one app's rows of the given realtime kind. eventTag and eventID are taken from the
     * parsed body, and a body that won't parse drops its row.
     */
    public static LinkedList<BaseEventBean> readBaseEvent(Context context, int appId, boolean realtime) {
        return query(context, "table_base_event", "app_id = ? AND is_realtime = ?",
                new String[]{String.valueOf(appId), realtimeArg(realtime)}, new RowReader<BaseEventBean>() {
                    @Override
                    public BaseEventBean read(Cursor cursor) throws JSONException {
                        JSONObject body = new JSONObject(string(cursor, "base_event_body"));
                        JsonWrapper wrapper = JsonWrapper.wrap(body);
                        BaseEventBean bean = new BaseEventBean(string(cursor, "base_event_type"), body,
                                number(cursor, "base_event_event_time"), wrapper.getString("eventTag"), wrapper.getString("eventID"));
                        bean.setAppId((int) number(cursor, "app_id"));
                        bean.setRealtime(number(cursor, "is_realtime") == 1);
                        bean.setColId(number(cursor, "_id"));
                        return bean;
                    }
                });
    }

    /**
     * Collects the first column of each result row as an int; on failure it returns what was read
     * so far.
     */
    public static LinkedList<Integer> queryIntegers(Context context, String sql, String[] args) {
        LinkedList<Integer> list = new LinkedList<Integer>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(context).rawQuery(sql, args);
            while (cursor.moveToNext()) {
                list.add(cursor.getInt(0));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Each app id with base events of this realtime kind, listed once, ready for readBaseEvent per
     * app.
     */
    public static LinkedList<Integer> getBaseEventAppIdList(Context context, boolean realtime) {
        return queryIntegers(context, "SELECT DISTINCT app_id FROM table_base_event WHERE is_realtime = ?",
                new String[]{realtimeArg(realtime)});
    }

    /**
     * Each app id with common info of this realtime kind, listed once.
     */
    public static LinkedList<Integer> getCommonAppIdList(Context context, boolean realtime) {
        return queryIntegers(context, "SELECT DISTINCT app_id FROM common_info WHERE is_realtime = ?",
                new String[]{realtimeArg(realtime)});
    }

    /**
     * Each distinct common_type for one app and realtime kind, usable as the type argument of
     * listCommonInfo.
     */
    public static LinkedList<String> getCommonTypeList(Context context, int appId, boolean realtime) {
        LinkedList<String> list = new LinkedList<String>();
        Cursor cursor = null;
        try {
            cursor = getDatabase(context).rawQuery("SELECT DISTINCT common_type FROM common_info WHERE app_id = ? AND is_realtime = ?",
                    new String[]{String.valueOf(appId), realtimeArg(realtime)});
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * A body that is not JSON keeps its row here, unlike in readBaseEvent: the error is logged and
     * eventId stays null.
     */
    public static LinkedList<CommonBean> readCommonInfo(Context context, String table, String selection, String[] args) {
        return query(context, table, selection, args, new RowReader<CommonBean>() {
            @Override
            public CommonBean read(Cursor cursor) {
                String body = string(cursor, "common_body");
                String eventId = null;
                try {
                    eventId = JsonWrapper.wrap(new JSONObject(body)).getString("eventID");
                } catch (JSONException e) {
                    LogUtil.e(TAG, "common body: %s", e);
                }
                CommonBean bean = new CommonBean((int) number(cursor, "app_id"), string(cursor, "common_type"), eventId,
                        body, number(cursor, "record_time"));
                bean.setRealtime(number(cursor, "is_realtime") == 1);
                bean.setColId(number(cursor, "_id"));
                return bean;
            }
        });
    }

    /**
     * Rows of one app, type and realtime kind, oldest first.
     */
    public static LinkedList<CommonBean> listCommonInfo(Context context, int appId, String type, boolean realtime) {
        return readCommonInfo(context, "common_info", "app_id = ? AND common_type = ? AND is_realtime = ?",
                new String[]{String.valueOf(appId), type, realtimeArg(realtime)});
    }

    /**
     * Sets the row id through setId, not colId, which is why clearUploadedInfo reads getId under
     * BALANCE_KEY. Both balance readers share this.
     */
    public static BalanceCountBean readBalanceCount(Cursor cursor) {
        BalanceCountBean bean = new BalanceCountBean(number(cursor, "start_time"), number(cursor, "end_time"), string(cursor, "channel"));
        bean.setPostCount((int) number(cursor, "post_count"));
        bean.setSuccessCount((int) number(cursor, "success_count"));
        bean.setFailCount((int) number(cursor, "fail_count"));
        bean.setId(number(cursor, "_id"));
        return bean;
    }

    /**
     * The counts of the time slots that have ended by now.
     */
    public static LinkedList<BalanceCountBean> getBalanceCountList(Context context, long now) {
        // A slot ending exactly at now counts: with now = 5000, a slot ending at 5000 is returned
        // and one ending at 5001 is not.
        return query(context, "table_balance_of_account", "end_time <= ?", new String[]{String.valueOf(now)},
                new RowReader<BalanceCountBean>() {
                    @Override
                    public BalanceCountBean read(Cursor cursor) {
                        return readBalanceCount(cursor);
                    }
                });
    }

    /**
     * Matches start, end and channel exactly, where channel holds the bean's type.
     */
    public static BalanceCountBean getBalanceCount(Context context, long startTime, long endTime, String type) {
        LinkedList<BalanceCountBean> list = query(context, "table_balance_of_account", "start_time = ? AND end_time = ? AND channel = ?",
                new String[]{String.valueOf(startTime), String.valueOf(endTime), type}, new RowReader<BalanceCountBean>() {
                    @Override
                    public BalanceCountBean read(Cursor cursor) {
                        return readBalanceCount(cursor);
                    }
                });
        // With several matches the lowest _id wins; with none the result is null.
        return list.isEmpty() ? null : list.getFirst();
    }

    /**
     * Leaves _id out, so an insert gets a fresh id and an update keeps the row's own.
     */
    public static ContentValues balanceValues(BalanceCountBean bean) {
        ContentValues values = new ContentValues();
        values.put("start_time", bean.getStartTime());
        values.put("end_time", bean.getEndTime());
        values.put("channel", bean.getType());
        values.put("post_count", bean.getPostCount());
        values.put("success_count", bean.getSuccessCount());
        values.put("fail_count", bean.getFailCount());
        return values;
    }

    public static void insertBalanceCount(Context context, BalanceCountBean bean) {
        insert(context, "table_balance_of_account", balanceValues(bean));
    }

    /**
     * bean.getId must be the row id set by readBalanceCount; an id that matches no row updates
     * nothing.
     */
    public static void updateBalanceCount(Context context, BalanceCountBean bean) {
        try {
            getDatabase(context).update("table_balance_of_account", balanceValues(bean), "_id = ?",
                    new String[]{String.valueOf(bean.getId())});
        } catch (Exception e) {
            LogUtil.e(TAG, e);
        }
    }
}
