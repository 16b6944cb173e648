package com.heytap.baselib.database.annotation.parse

import java.lang.reflect.Field

interface IDbAnnotationParser {
    /** CREATE TABLE statements of every table, for a new database file. */
    val createSql: Array<String>?

    fun initDbConfig(dbTableClasses: Array<Class<*>>)

    /** Statements that bring a database of oldVersion up to the tables' current shape. */
    fun getUpdateSql(oldVersion: Int): Array<String>?

    /** Table of an entity class, or null when the class is not one of this database's tables. */
    fun getDbTableName(clazz: Class<*>): String?

    /** Column name to field, in declaration order, or null when the class is not a table. */
    fun getDbColumns(clazz: Class<*>): Map<String, Field>?
}
