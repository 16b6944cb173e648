package com.heytap.httpdns.serverHost

import app.http.core.host.HostInfo
import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField

/**
 * One HTTP-DNS server host ("host,ttl,scheme" line of the host-list reply) for the preset domain
 * [presetHost]; [carrier] holds the app id it was fetched for. Stored by HttpDnsDao.
 */
@DbEntity(tableName = "server_host")
class ServerHostInfo(
    @DbField var presetHost: String = "",
    @DbField var carrier: String = ""
) : HostInfo {
    @DbField(isPrimaryKey = true, isAutoIncrement = true)
    var id: Long = 0L

    @DbField
    var host: String = ""

    @DbField
    var scheme: String = "http"

    @DbField
    var port: Int = 80

    @DbField
    var weight: Int = 1

    /** Time (ms) after which the host must be fetched again. */
    @DbField
    var expiredAt: Long = 0L

    override fun weight(): Int = weight

    fun isMatched(presetHost: String, carrier: String): Boolean =
        this.presetHost == presetHost && this.carrier == carrier

    fun isValid(): Boolean = host.isNotEmpty() && port > 0

    fun isExpired(): Boolean = System.currentTimeMillis() >= expiredAt

    override fun toString(): String =
        "ServerHostInfo(presetHost=$presetHost, carrier=$carrier, host=$host, scheme=$scheme, port=$port, weight=$weight, expiredAt=$expiredAt)"
}
