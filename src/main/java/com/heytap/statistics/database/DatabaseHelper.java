/*
 * Opens the statistics SQLite database as one shared connection and rebuilds its schema whenever
 * the stored version differs. getDatabase lazily creates a single helper and returns its writable
 * database, reopening it if it was closed. On upgrade or downgrade, migrateTables moves each
 * listed table aside to a _temp copy and calls createTables for the current schema. It then copies
 * back the columns the old copy had and drops the copies, all inside one transaction. tableExists
 * and getColumnNames query SQLite's own metadata to drive that copy.
 */
package com.heytap.statistics.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.heytap.statistics.util.LogUtil;

public class DatabaseHelper extends SQLiteOpenHelper {

  private static final String TAG = "DatabaseHelper";
  /**
   * Shared connection handed out by getDatabase; it is replaced when found null or closed.
   */
  public static SQLiteDatabase sSTATDatabase;
  public static DatabaseHelper sDatabaseHelper;

  /**
   * Any difference from the version stored in the file makes SQLiteOpenHelper call onUpgrade or
   * onDowngrade, and both run the full table migration.
   */
  private static final int DATABASE_VERSION = 16;
  private static final String DATABASE_NAME = "NearMeSTAT.db";

  public static SQLiteDatabase getDatabase(Context context) {
    // The outer check skips the lock once an open connection exists; the inner check repeats it
    // under the lock so two threads cannot both open a connection.
    if (sSTATDatabase == null || !sSTATDatabase.isOpen()) {
      synchronized (DatabaseHelper.class) {
        if (sSTATDatabase == null || !sSTATDatabase.isOpen()) {
          if (sDatabaseHelper == null) {
            // The helper lives in a static field, so it is built from the application context
            // rather than the caller's possibly short-lived one.
            context = context.getApplicationContext();
            sDatabaseHelper = new DatabaseHelper(context);
          }
          // Opening the database here is what triggers onCreate, onUpgrade or onDowngrade on first
          // use after a version change.
          sSTATDatabase = sDatabaseHelper.getWritableDatabase();
        }
      }
    }
    return sSTATDatabase;
  }

  public DatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    createTables(db);
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LogUtil.i(TAG, "onDowngrade oldVersion: %s, newVersion: %s", oldVersion, newVersion);
    // A downgrade rebuilds tables exactly like an upgrade, so the schema always ends as
    // createTables defines it.
    migrateTables(db, DbTables.TABLE_NAMES);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LogUtil.i(TAG, "onUpgrade oldVersion: %s, newVersion: %s", oldVersion, newVersion);
    //更新所有表格使用同样的更新策略；
    // 遇到不一样的，需要单独进行处理
    migrateTables(db, DbTables.TABLE_NAMES);
  }

  public final boolean tableExists(SQLiteDatabase db, String tabName) {
    boolean result = false;
    // A null name returns false without touching the database.
    if (tabName == null) {
      return false;
    }
    Cursor cursor = null;
    try {
      // The name is trimmed and quoted into a count over sqlite_master; a count above zero means a
      // table of that name exists.
      String sql_tabIsExist =
          "select count(*) as c from sqlite_master where type ='table' and name ='" + tabName
              .trim() + "' ";
      cursor = db.rawQuery(sql_tabIsExist, null);
      if (cursor.moveToNext()) {
        int count = cursor.getInt(0);
        if (count > 0) {
          result = true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cursor != null) {
        try {
          cursor.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    LogUtil.d(TAG, "tabIsExist tabName: %s, result: %s", tabName, result);

    return result;
  }

  public final void migrateTables(SQLiteDatabase db, String[] tableNames) {
    // With a null list this only ends a transaction and returns; no table is touched.
    if (tableNames == null) {
      try {
        db.endTransaction();
      } catch (Exception e) {
        // Ignore
        e.printStackTrace();
      }
      return;
    }

    try {
      if (tableNames.length == 0) {
        return;
      }
      db.beginTransaction();
      for (String tab : tableNames) {
        // Only tables that already exist are renamed, so a table new in this schema is simply
        // created below with no rows to copy.
        if (tableExists(db, tab)) {
          String tempName = tab + "_temp";
          db.execSQL("ALTER TABLE " + tab + " RENAME TO " + tempName);
        }
      }
      // createTables uses plain CREATE TABLE, so it must run after every existing table has been
      // renamed out of the way, or it would fail on a name still in use.
      createTables(db);

      for (String tab : tableNames) {
        String tempName = tab + "_temp";
        if (tableExists(db, tempName)) {
          // The column list comes from the old copy, e.g. "_id,action_id,action_amount", so
          // columns added in the new schema take their defaults, such as app_id getting
          // 2147483647.
          String colums = getColumnNames(db, tempName);
          try {
            // A failed copy for one table is printed and skipped so the remaining tables still
            // migrate; its _temp copy is dropped either way, together with its rows.
            db.execSQL(
                "INSERT INTO " + tab + " (" + colums + ")  SELECT " + colums + " FROM " + tempName);
          } catch (Exception e) {
            // Ignore. Just continue.
            e.printStackTrace();
          }
          db.execSQL("DROP TABLE IF EXISTS " + tempName);
        }
      }
      // Reached only when every rename, create, copy and drop ran without an uncaught exception.
      db.setTransactionSuccessful();
    } catch (Exception e) {
      // On an uncaught failure every listed table is dropped and createTables runs again before
      // the finally block ends the transaction, which was never marked successful.
      try {
        for (String tab : tableNames) {
          db.execSQL("DROP TABLE IF EXISTS " + tab);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      createTables(db);
      e.printStackTrace();
    } finally {
      try {
        db.endTransaction();
      } catch (Exception e) {
        // Ignore
        e.printStackTrace();
      }
    }
  }

  public final String getColumnNames(SQLiteDatabase db, String tableName) {
    String[] colStr = null;
    Cursor cur = null;
    try {
      cur = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
      if (cur != null) {
        int index = cur.getColumnIndex("name");

        // Without a "name" column the method returns null instead of a joined string.
        if (-1 == index) {
          return null;
        }

        // The array is sized from the row count, one entry per column, filled in table order.
        colStr = new String[cur.getCount()];
        int i = 0;
        for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
          colStr[i++] = cur.getString(index);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (cur != null) {
        try {
          cur.close();
        } catch (Exception e) {
          // Ignore. Just continue.
          e.printStackTrace();
        }
      }
    }
    // Names are joined with commas and no spaces, e.g. {"_id","a","b"} gives "_id,a,b"; on a query
    // error or zero rows the result is "".
    StringBuffer sb = new StringBuffer();
    if (colStr != null) {
      for (int i = 0; i < colStr.length; i++) {
        if (i == colStr.length - 1) {
          sb.append(colStr[i]);
        } else {
          sb.append(colStr[i] + ",");
        }
      }
    }
    LogUtil.d(TAG, "DBHelper-getColumnNames: %s", sb.toString());
    return sb.toString();
  }

  // create tables for stat
  public final void createTables(SQLiteDatabase db) {
    // create action table
    String sqlString = "CREATE TABLE table_action (_id INTEGER PRIMARY KEY AUTOINCREMENT ,action_id INTEGER ,action_amount INTEGER ,action_date Text ,action_record_time INTEGER);";
    // Each statement is plain CREATE TABLE, so calling this while any of these tables exists
    // throws; onCreate calls it on an empty database and migrateTables after renaming.
    db.execSQL(sqlString);
    // create app_start table
    sqlString = "CREATE TABLE table_app_start (_id INTEGER PRIMARY KEY AUTOINCREMENT ,app_start_ssoid Text,app_start_regid Text,app_start_time Text , app_start_record_time INTEGER);";
    db.execSQL(sqlString);
    // create table app_log
    sqlString = "CREATE TABLE table_app_log (_id INTEGER PRIMARY KEY AUTOINCREMENT,app_log_type Text,app_log_event_time INTEGER,app_log_body Text);";
    db.execSQL(sqlString);
    // create table page visit
    sqlString = "CREATE TABLE table_page_visit (_id INTEGER PRIMARY KEY AUTOINCREMENT,page_visit_type Text,page_visit_event_time INTEGER,page_visit_body Text);";
    db.execSQL(sqlString);
    // create table exception
    sqlString = "CREATE TABLE table_exception (_id INTEGER PRIMARY KEY AUTOINCREMENT,exception_count INTEGER,exception_event_time INTEGER,exception_app_version Text,exception_md5 Text,exception_body Text);";
    db.execSQL(sqlString);
    // create special app start table
    sqlString = "CREATE TABLE table_special_app_start (_id INTEGER PRIMARY KEY AUTOINCREMENT,special_app_start_appId INTEGER,special_app_start_ssoid Text,special_app_start_regid Text,special_app_start_time Text,special_app_start_record_time INTEGER);";
    db.execSQL(sqlString);
    // create download action table
    sqlString = "CREATE TABLE table_download_action_app (_id INTEGER PRIMARY KEY AUTOINCREMENT,download_action_network Text,download_action_appversion INTEGER,download_action_eventid INTEGER,download_action_eventtime INTEGER,download_action_downseqid Text,download_action_downstatus INTEGER,download_action_predownstatus INTEGER,download_action_downtype INTEGER,download_action_vipopen INTEGER,download_action_sourcename Text,download_action_sourceversion INTEGER,download_action_fileurl Text,download_action_filesize INTEGER,download_action_filename Text,download_action_filetype Text,download_action_downtime INTEGER,download_action_downsize INTEGER,download_action_duration INTEGER,download_action_reason INTEGER,download_action_isstart INTEGER);";
    db.execSQL(sqlString);
    // create base event table
    sqlString = "CREATE TABLE table_base_event (_id INTEGER PRIMARY KEY AUTOINCREMENT,base_event_type Text,base_event_event_time INTEGER,base_event_body Text,is_realtime INTEGER,app_id INTEGER NOT NULL DEFAULT 2147483647);";
    // app_id is NOT NULL with default 2147483647 (Integer.MAX_VALUE), which also fills rows copied
    // from older copies that lack the column.
    db.execSQL(sqlString);
    // create COMMON_INFO_TABLE table
    sqlString = "CREATE TABLE common_info (_id INTEGER PRIMARY KEY AUTOINCREMENT,common_body Text,common_type Text,record_time INTEGER,is_realtime INTEGER,app_id INTEGER NOT NULL DEFAULT 2147483647);";
    db.execSQL(sqlString);

    // create COMMON_INFO_TABLE not verify table
    sqlString = "CREATE TABLE common_info_not_verify (_id INTEGER PRIMARY KEY AUTOINCREMENT,common_body Text,common_type Text,record_time INTEGER,is_realtime INTEGER,app_id INTEGER NOT NULL DEFAULT 2147483647);";
    db.execSQL(sqlString);

    // create table balance of account
    sqlString = "CREATE TABLE table_balance_of_account (_id INTEGER PRIMARY KEY AUTOINCREMENT,start_time INTEGER NOT NULL DEFAULT 0,end_time INTEGER NOT NULL DEFAULT 0,post_count INTEGER NOT NULL DEFAULT 0,success_count INTEGER NOT NULL DEFAULT 0,fail_count INTEGER NOT NULL DEFAULT 0,channel Text);";
    // The four counters and both times default to 0, so rows may be inserted with only the channel
    // set.
    db.execSQL(sqlString);
  }

}
