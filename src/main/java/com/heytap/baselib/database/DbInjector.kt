/*
 * Maps annotated entity classes to SQLite rows through the annotation parser, which supplies each
 * class's table name and column-to-field map. Inserts turn fields into ContentValues and insert
 * one row per entity under the chosen conflict rule. Queries either build a SupportSQLiteQuery
 * from a QueryParam or run raw SQL, then read the cursor into new entity objects or into
 * ContentValues. Any class unknown to the parser fails with IllegalArgumentException.
 */
package com.heytap.baselib.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.heytap.baselib.database.annotation.DbField
import com.heytap.baselib.database.annotation.parse.IDbAnnotationParser
import com.heytap.baselib.database.param.QueryParam
import java.lang.reflect.Field

/**
 * Moves entity objects in and out of their tables. Values always travel as bound parameters or
 * ContentValues; the where clauses are the callers' own text.
 */
internal object DbInjector {

    fun insertEntity(
        parser: IDbAnnotationParser, db: SupportSQLiteDatabase, entityList: List<Any>, insertType: ITapDatabase.InsertType
    ): Array<Long>? {
        // The when covers both InsertType values: with ignore, a conflicting row is skipped; with
        // replace, it overwrites the existing row.
        val conflict = when (insertType) {
            ITapDatabase.InsertType.TYPE_INSERT_IGNORE_ON_CONFLICT -> SQLiteDatabase.CONFLICT_IGNORE
            ITapDatabase.InsertType.TYPE_INSERT_REPLACE_ON_CONFLICT -> SQLiteDatabase.CONFLICT_REPLACE
        }
        // The returned array has one row id per entity, in list order; an empty list gives an
        // empty array.
        return entityList.map { entity ->
            val values = ContentValues()
            columnsOf(parser, entity.javaClass).forEach { (name, field) ->
                val value = field.get(entity)
                // An unset auto-increment key is left out so that SQLite assigns the next one.
                if (field.getAnnotation(DbField::class.java).isAutoIncrement && (value == null || (value as Number).toLong() == 0L)) {
                    return@forEach
                }
                putValue(values, name, value)
            }
            // Each entity goes to its own class's table, so one list may mix entity classes that
            // the parser knows.
            db.insert(tableOf(parser, entity.javaClass), conflict, values)
        }.toTypedArray()
    }

    /**
     * use closes the cursor even when reading throws.
     */
    fun <T : Any> getEntity(parser: IDbAnnotationParser, classType: Class<T>, db: SupportSQLiteDatabase, queryParam: QueryParam): List<T>? =
        db.query(buildQuery(parser, classType, queryParam)).use { readEntities(parser, classType, it) }

    fun <T : Any> getEntity(parser: IDbAnnotationParser, classType: Class<T>, db: SupportSQLiteDatabase, sql: String): List<T>? =
        db.query(sql).use { readEntities(parser, classType, it) }

    fun getContent(parser: IDbAnnotationParser, classType: Class<*>, db: SupportSQLiteDatabase, queryParam: QueryParam): List<ContentValues>? =
        db.query(buildQuery(parser, classType, queryParam)).use { readContent(it) }

    fun getContent(db: SupportSQLiteDatabase, sql: String): List<ContentValues>? =
        db.query(sql).use { readContent(it) }

    /**
     * where is passed with no arguments, and a null where deletes every row of the table.
     */
    fun deleteEntity(parser: IDbAnnotationParser, classType: Class<*>, db: SupportSQLiteDatabase, where: String?): Int =
        db.delete(tableOf(parser, classType), where, null)

    /**
     * A null where updates every row; the result is the number of changed rows.
     */
    fun updateEntity(
        parser: IDbAnnotationParser, db: SupportSQLiteDatabase, values: ContentValues, classType: Class<*>, where: String?
    ): Int = db.update(tableOf(parser, classType), SQLiteDatabase.CONFLICT_NONE, values, where, null)

    private fun tableOf(parser: IDbAnnotationParser, classType: Class<*>): String =
        parser.getDbTableName(classType) ?: throw IllegalArgumentException("${classType.name} is not a table of this database")

    private fun columnsOf(parser: IDbAnnotationParser, classType: Class<*>): Map<String, Field> =
        parser.getDbColumns(classType) ?: throw IllegalArgumentException("${classType.name} is not a table of this database")

    /**
     * Selects all columns of the class's table, and selectionArgs bind to the ? marks in
     * queryParam.selection.
     */
    private fun buildQuery(parser: IDbAnnotationParser, classType: Class<*>, queryParam: QueryParam): SupportSQLiteQuery =
        SupportSQLiteQueryBuilder.builder(tableOf(parser, classType))
            .selection(queryParam.selection, queryParam.selectionArgs)
            .orderBy(queryParam.orderBy)
            .limit(queryParam.limit)
            .create()

    /**
     * Any type not listed throws. Rows already inserted for earlier entities in the list are not
     * undone here.
     */
    private fun putValue(values: ContentValues, name: String, value: Any?) {
        when (value) {
            null -> values.putNull(name)
            is String -> values.put(name, value)
            is Int -> values.put(name, value)
            is Long -> values.put(name, value)
            is Short -> values.put(name, value)
            is Byte -> values.put(name, value)
            is Boolean -> values.put(name, value)
            is Float -> values.put(name, value)
            is Double -> values.put(name, value)
            is ByteArray -> values.put(name, value)
            else -> throw IllegalArgumentException("$name: cannot store ${value.javaClass.name}")
        }
    }

    // Each row becomes a new object from the class's no-arg constructor; a NULL column keeps the
    // value that constructor gave the field.
    private fun <T : Any> readEntities(parser: IDbAnnotationParser, classType: Class<T>, cursor: Cursor): List<T> {
        val columns = columnsOf(parser, classType)
        // Needs a no-arg constructor, which may be private. A Kotlin data class gets one only when
        // every parameter has a default, as CoreEntity does.
        val constructor = classType.getDeclaredConstructor().apply { isAccessible = true }
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) {
            val entity = constructor.newInstance()
            columns.forEach { (name, field) ->
                val index = cursor.getColumnIndex(name)
                // A column missing from the result set, or holding NULL, is skipped, so a partial
                // SELECT still fills the other fields.
                if (index < 0 || cursor.isNull(index)) return@forEach
                field.set(entity, readValue(cursor, index, field.type))
            }
            result.add(entity)
        }
        return result
    }

    /**
     * Picks the cursor getter by the field's declared type, whether primitive or boxed. Byte and
     * Boolean are read as ints, and any nonzero value counts as true.
     */
    private fun readValue(cursor: Cursor, index: Int, type: Class<*>): Any? = when (type) {
        String::class.java -> cursor.getString(index)
        Int::class.java, Int::class.javaObjectType -> cursor.getInt(index)
        Long::class.java, Long::class.javaObjectType -> cursor.getLong(index)
        Short::class.java, Short::class.javaObjectType -> cursor.getShort(index)
        Byte::class.java, Byte::class.javaObjectType -> cursor.getInt(index).toByte()
        Boolean::class.java, Boolean::class.javaObjectType -> cursor.getInt(index) != 0
        Float::class.java, Float::class.javaObjectType -> cursor.getFloat(index)
        Double::class.java, Double::class.javaObjectType -> cursor.getDouble(index)
        ByteArray::class.java -> cursor.getBlob(index)
        else -> throw IllegalArgumentException("cannot read ${type.name}")
    }

    /**
     * Each row becomes a ContentValues keyed by result column name. The value's type follows what
     * SQLite stored in each cell, so one column can yield different types across rows.
     */
    private fun readContent(cursor: Cursor): List<ContentValues> {
        val result = ArrayList<ContentValues>(cursor.count)
        while (cursor.moveToNext()) {
            val values = ContentValues()
            for (index in 0 until cursor.columnCount) {
                val name = cursor.getColumnName(index)
                when (cursor.getType(index)) {
                    Cursor.FIELD_TYPE_INTEGER -> values.put(name, cursor.getLong(index))
                    Cursor.FIELD_TYPE_FLOAT -> values.put(name, cursor.getDouble(index))
                    Cursor.FIELD_TYPE_STRING -> values.put(name, cursor.getString(index))
                    Cursor.FIELD_TYPE_BLOB -> values.put(name, cursor.getBlob(index))
                    else -> values.putNull(name)
                }
            }
            result.add(values)
        }
        return result
    }
}
