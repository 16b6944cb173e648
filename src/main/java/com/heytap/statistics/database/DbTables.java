/*
 * Names the eleven tables that createTables makes; migrateTables renames, recreates and copies
 * only these, so the list must match that schema.
 */
package com.heytap.statistics.database;

public class DbTables {


  public static final String[] TABLE_NAMES;

  static {
    TABLE_NAMES = new String[]{"table_action", "table_app_start", "table_app_log",
        "table_base_event", "table_page_visit", "table_exception",
        "table_special_app_start", "table_download_action_app", "common_info",
        "table_balance_of_account", "common_info_not_verify"};
  }
}
