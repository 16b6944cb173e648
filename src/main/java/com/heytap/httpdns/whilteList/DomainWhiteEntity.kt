package com.heytap.httpdns.whilteList

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField

/**
 * One host of the HTTP DNS white list, stored by HttpDnsDao; a host is kept once.
 */
@DbEntity(tableName = "domain_white_list")
class DomainWhiteEntity(@DbField(isUnique = true) var host: String = "")
