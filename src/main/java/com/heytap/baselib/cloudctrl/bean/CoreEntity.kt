package com.heytap.baselib.cloudctrl.bean

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField

/**
 * One row of a downloaded config database: an id and the text columns data1..data20, which
 * service entities map through @FieldIndex.
 */
@DbEntity(tableName = "config_common")
data class CoreEntity(
    @field:DbField(columnName = "_id", isPrimaryKey = true, isAutoIncrement = true)
    val id: Long = 0L,
    @field:DbField val data1: String = "",
    @field:DbField val data2: String = "",
    @field:DbField val data3: String = "",
    @field:DbField val data4: String = "",
    @field:DbField val data5: String = "",
    @field:DbField val data6: String = "",
    @field:DbField val data7: String = "",
    @field:DbField val data8: String = "",
    @field:DbField val data9: String = "",
    @field:DbField val data10: String = "",
    @field:DbField val data11: String = "",
    @field:DbField val data12: String = "",
    @field:DbField val data13: String = "",
    @field:DbField val data14: String = "",
    @field:DbField val data15: String = "",
    @field:DbField val data16: String = "",
    @field:DbField val data17: String = "",
    @field:DbField val data18: String = "",
    @field:DbField val data19: String = "",
    @field:DbField val data20: String = ""
)
