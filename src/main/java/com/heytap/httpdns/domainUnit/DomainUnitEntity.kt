package com.heytap.httpdns.domainUnit

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField

/**
 * The domain-unit set of [host] for the account group [aug], valid until [expiredAt] (ms).
 */
@DbEntity(tableName = "domain_unit")
class DomainUnitEntity(
    @DbField(columnName = "dn_unit_set") var dnUnitSet: String = "",
    @DbField var expiredAt: Long = 0L,
    @DbField var host: String = "",
    @DbField var aug: String = ""
) {
    @DbField(isPrimaryKey = true, isAutoIncrement = true)
    var id: Long = 0L

    override fun toString(): String = "DomainUnitEntity(host=$host, aug=$aug, dnUnitSet=$dnUnitSet, expiredAt=$expiredAt)"
}
