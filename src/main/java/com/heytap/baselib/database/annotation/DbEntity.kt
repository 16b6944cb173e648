package com.heytap.baselib.database.annotation

/**
 * Marks a class that TapDatabase keeps as table [tableName]; the table is created when a database
 * of version [addedVersion] or later is created or upgraded from an earlier version.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbEntity(val tableName: String, val addedVersion: Int = 1)
