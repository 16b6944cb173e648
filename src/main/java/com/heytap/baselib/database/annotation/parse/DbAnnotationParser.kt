/*
 * Turns annotated entity classes into SQLite schema text by reflection. initDbConfig must run
 * first: it rebuilds the class-to-table map that every other member reads, so before it createSql
 * is an empty array and the lookups return null. createSql gives one CREATE TABLE statement per
 * table. getUpdateSql compares each table's and each column's addedVersion with the old database
 * version, and chooses between creating a table and adding columns. Column types come from each
 * field's Java type.
 */
package com.heytap.baselib.database.annotation.parse

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField
import java.lang.reflect.Field
import java.lang.reflect.Modifier

/**
 * Reads @DbEntity classes and their @DbField fields (inherited ones included) into tables.
 */
class DbAnnotationParser : IDbAnnotationParser {

    /**
     * Keeps the entity annotation together with its columns, keyed by column name.
     */
    private class Table(val entity: DbEntity, val columns: Map<String, Field>)

    /**
     * Insertion order follows each class's first appearance in initDbConfig's input, so statements
     * come out in that order.
     */
    private val tables = LinkedHashMap<Class<*>, Table>()

    override val createSql: Array<String>?
        get() = tables.values.map { createTableSql(it) }.toTypedArray()

    override fun initDbConfig(dbTableClasses: Array<Class<*>>) {
        tables.clear()
        // A class listed twice is parsed once; a class without @DbEntity stops the whole call with
        // an exception.
        dbTableClasses.distinct().forEach { clazz ->
            val entity = clazz.getAnnotation(DbEntity::class.java)
                ?: throw IllegalArgumentException("${clazz.name} has no @DbEntity")
            val columns = LinkedHashMap<String, Field>()
            // Walks from the class up through its superclasses and stops before Object, so the
            // subclass's own fields are read first.
            var type: Class<*>? = clazz
            while (type != null && type != Any::class.java) {
                type.declaredFields.forEach { field ->
                    val dbField = field.getAnnotation(DbField::class.java)
                    // Static fields are never columns, even when annotated.
                    if (dbField != null && !Modifier.isStatic(field.modifiers)) {
                        // Opens the field to reflective access even when it is private.
                        field.isAccessible = true
                        // When two fields map to one column name, the first one met keeps it,
                        // which is the subclass field.
                        columns.getOrPut(dbField.columnName.ifEmpty { field.name }) { field }
                    }
                }
                type = type.superclass
            }
            tables[clazz] = Table(entity, columns)
        }
    }

    override fun getUpdateSql(oldVersion: Int): Array<String>? {
        val sql = ArrayList<String>()
        tables.values.forEach { table ->
            if (table.entity.addedVersion > oldVersion) {
                // A table newer than oldVersion is created whole, so its columns get no separate
                // ALTER statements.
                sql.add(createTableSql(table))
            } else {
                table.columns.forEach { (name, field) ->
                    if (field.getAnnotation(DbField::class.java).addedVersion > oldVersion) {
                        // The added column carries only its type, not its key or unique flags;
                        // e.g. oldVersion 1 and a field with addedVersion 2 give one ALTER TABLE
                        // per such field.
                        sql.add("ALTER TABLE ${table.entity.tableName} ADD COLUMN $name ${columnType(field)}")
                    }
                }
            }
        }
        return sql.toTypedArray()
    }

    override fun getDbTableName(clazz: Class<*>): String? = tables[clazz]?.entity?.tableName

    override fun getDbColumns(clazz: Class<*>): Map<String, Field>? = tables[clazz]?.columns

    private fun createTableSql(table: Table): String {
        val columns = table.columns.map { (name, field) ->
            val dbField = field.getAnnotation(DbField::class.java)
            buildString {
                append(name).append(' ').append(columnType(field))
                if (dbField.isPrimaryKey) append(" PRIMARY KEY")
                if (dbField.isAutoIncrement) append(" AUTOINCREMENT")
                if (dbField.isUnique) append(" UNIQUE")
            }
        }
        // E.g. a Long field id marked primary key and auto-increment becomes "id INTEGER PRIMARY
        // KEY AUTOINCREMENT"; the column definitions are joined by commas.
        return "CREATE TABLE IF NOT EXISTS ${table.entity.tableName} (${columns.joinToString(", ")})"
    }

    /**
     * An unmapped type throws here, so it surfaces when SQL is built, not in initDbConfig.
     */
    private fun columnType(field: Field): String = when (field.type) {
        String::class.java -> "TEXT"
        // Primitive and boxed forms map alike, and booleans are stored as INTEGER.
        Int::class.java, Int::class.javaObjectType, Long::class.java, Long::class.javaObjectType,
        Short::class.java, Short::class.javaObjectType, Byte::class.java, Byte::class.javaObjectType,
        Boolean::class.java, Boolean::class.javaObjectType -> "INTEGER"
        Float::class.java, Float::class.javaObjectType, Double::class.java, Double::class.javaObjectType -> "REAL"
        ByteArray::class.java -> "BLOB"
        else -> throw IllegalArgumentException("${field.declaringClass.name}.${field.name}: no column type for ${field.type.name}")
    }
}
