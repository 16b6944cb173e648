package com.heytap.baselib.database.annotation

/**
 * Marks a field stored as a column of its DbEntity's table, named [columnName] (the field name when
 * empty). An auto-increment primary key holding 0 is left for SQLite to assign on insert.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DbField(
    val columnName: String = "",
    val isPrimaryKey: Boolean = false,
    val isAutoIncrement: Boolean = false,
    val isUnique: Boolean = false,
    val addedVersion: Int = 1
)
