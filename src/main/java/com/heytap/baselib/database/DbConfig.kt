/*
 * Holds a database's name, version and table classes as mutable properties.
 */
package com.heytap.baselib.database

class DbConfig(dbName: String, dbVersion: Int, dbTableClasses: Array<Class<*>>) {
    var dbName = dbName
    var dbVersion = dbVersion
    var dbTableClasses = dbTableClasses

}
