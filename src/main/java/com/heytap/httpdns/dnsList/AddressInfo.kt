package com.heytap.httpdns.dnsList

import com.heytap.baselib.database.annotation.DbEntity
import com.heytap.baselib.database.annotation.DbField
import okhttp3.httpdns.IpInfo

/**
 * The HTTP-DNS addresses of [host] for one DNS type and carrier: the stored row plus its IP list
 * (stored as IpInfo rows) and the IP that last connected.
 */
@DbEntity(tableName = "address_info")
class AddressInfo(
    @DbField var host: String = "",
    @DbField var dnsType: Int = 0,
    @DbField var carrier: String = ""
) {
    @DbField(isPrimaryKey = true, isAutoIncrement = true)
    var id: Long = 0L

    @DbField
    var timestamp: Long = System.currentTimeMillis()

    val ipList: MutableList<IpInfo> = mutableListOf()

    @Volatile
    var latelyIp: IpInfo? = null

    /** True while some IP is unexpired and has not failed recently. */
    val isAddressAvailable: Boolean
        get() = ipList.any { !it.isExpire && !it.isFailedRecently() }

    override fun toString(): String =
        "AddressInfo(host=$host, dnsType=$dnsType, carrier=$carrier, ipList=$ipList, latelyIp=$latelyIp)"
}
