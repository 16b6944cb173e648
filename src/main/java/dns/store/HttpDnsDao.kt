/*
 * Keeps the HTTP DNS cache (server hosts, white-listed domains, domain units, address records and
 * their IP entries) in one lazily opened TapDatabase. Reads build QueryParam selections with bound
 * arguments. Writes pass one of this package's transaction callbacks to doTransaction. Each public
 * method catches Exception, logs it at debug level and returns null, an empty collection or
 * nothing, so database errors are not thrown to callers. Instances come only from getInstance,
 * which keeps the first one it creates.
 */
package dns.store

import android.content.Context
import app.common.Logger
import com.heytap.baselib.database.DbConfig
import com.heytap.baselib.database.TapDatabase
import com.heytap.baselib.database.param.QueryParam
import com.heytap.httpdns.dnsList.AddressInfo
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.httpdns.serverHost.ServerHostInfo
import com.heytap.httpdns.whilteList.DomainWhiteEntity
import net.zalrorix.request.ProxyType
import okhttp3.httpdns.IpInfo

// Doubles single quotes so a value can sit inside a quoted SQL literal.
internal fun sqlEscape(value: Any?): String = value.toString().replace("'", "''")

/**
 * The private constructor forces creation through getInstance; logger is internal so the callbacks
 * in this package can log through it.
 */
class HttpDnsDao private constructor(
    val context: Context, internal val logger: Logger?, private var dbPrefix: String?, private val appIdSuffix: String
) {

    // With dbPrefix "a" and appIdSuffix "_7" the name is net_okhttp_v2_a_7.db; with a null or
    // empty prefix it is net_okhttp_v2_7.db.
    private val dbName by lazy {
        if (!dbPrefix.isNullOrEmpty()) "net_okhttp_v2_${dbPrefix}$appIdSuffix.db" else "net_okhttp_v2$appIdSuffix.db"
    }

    // Built on first access, so constructing the DAO does not create the TapDatabase; schema
    // version 1 with the listed entity classes.
    private val database: TapDatabase by lazy {
        TapDatabase(
            context, DbConfig(
                dbName, 1, arrayOf(
                    DomainUnitEntity::class.java,
                    DomainWhiteEntity::class.java,
                    ServerHostInfo::class.java,
                    IpInfo::class.java,
                    DomainUnitEntity::class.java,
                    AddressInfo::class.java
                )
            )
        )
    }


    // Uses a default QueryParam; null is returned when the query throws or itself yields null,
    // unlike getWhiteDomainList, which returns an empty list.
    fun queryServerHostList(): List<ServerHostInfo>? {
        return try {
            database.query(QueryParam(), ServerHostInfo::class.java)
        } catch (e: Exception) {
            logger?.debug(TAG, "queryServerHostList sqlite error")
            null
        }
    }

    // Replaces all server hosts filed under presetHost and stamps each with carrier before
    // inserting; see ServerHostUpdateCallback.
    fun updateServerHostList(presetHost: String, carrier: String?, list: List<ServerHostInfo>) {
        try {
            database.doTransaction(ServerHostUpdateCallback(presetHost, list, carrier))
        } catch (e: Exception) {
            logger?.debug(TAG, "updateServerHostList sqlite error")
        }
    }


    // Only writes failure counters onto rows that already exist; IpInfo entries with no matching
    // row are not inserted.
    fun updateIpInfoList(ipList: List<IpInfo>) {
        try {
            database.doTransaction(IpInfoUpdateCallback(this, ipList))
        } catch (e: java.lang.Exception) {
            logger?.debug(TAG, "updateIpInfo sqlite error")
        }
    }

    fun updateWhiteDomainList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction(DomainWhiteUpdateCallback(dnList))
        } catch (e: Exception) {
            logger?.debug(TAG, "updateWhiteDomainList sqlite error")
        }
    }

    // A null query result maps to an empty list, so callers cannot tell an empty table from a
    // failed read.
    fun getWhiteDomainList(): List<DomainWhiteEntity> {
        return try {
            database.query(QueryParam(), DomainWhiteEntity::class.java) ?: emptyList()
        } catch (e: Exception) {
            logger?.debug(TAG, "getWhiteDomainList sqlite error")
            emptyList()
        }
    }

    // Adds entries without clearing the table first, unlike updateWhiteDomainList.
    fun addWhiteList(dnList: List<DomainWhiteEntity>) {
        try {
            database.doTransaction(InsertListCallback(dnList))
        } catch (e: Exception) {
            logger?.debug(TAG, "addWhiteList sqlite error")
        }
    }

    // For each host, carrier and dnsType key in ipList, the old rows are dropped, and then the
    // whole list is inserted.
    fun insertOrReplaceIpInfo(ipList: List<IpInfo>) {
        try {
            database.doTransaction(IpInfoReplaceCallback(ipList))
        } catch (e: Exception) {
            logger?.debug(TAG, "insertOrReplaceIpInfo sqlite error")
        }
    }

    // Returns the host's rows across all aug values; host is bound as a selection argument rather
    // than quoted into the SQL.
    fun getDnUnitSet(host: String): List<DomainUnitEntity> {
        return try {
            database.query(
                QueryParam(
                    selection = "host = ?", selectionArgs = arrayOf(host)
                ), DomainUnitEntity::class.java
            ) ?: emptyList()
        } catch (e: java.lang.Exception) {
            logger?.debug(TAG, "getDnUnitSet sqlite error")
            emptyList()
        }
    }

    // dnsType is bound as the text form of its code.
    fun queryIpInfoList(host: String, dnsType: ProxyType, carrier: String): List<IpInfo>? {
        return try {
            database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.code.toString(), carrier)
                ), IpInfo::class.java
            )
        } catch (e: Exception) {
            logger?.debug(TAG, "queryIpInfoList sqlite error")
            null
        }
    }

    // Matches on presetHost, the same column ServerHostUpdateCallback deletes by.
    fun queryServerListByHost(host: String): List<ServerHostInfo>? {
        return try {
            database.query(
                QueryParam(
                    selection = "presetHost = ?", selectionArgs = arrayOf(host)
                ), ServerHostInfo::class.java
            )
        } catch (e: java.lang.Exception) {
            logger?.debug(TAG, "queryServerListByHost sqlite error")
            null
        }
    }

    // An empty aug clears every domain unit of host; see DeleteDomainUnitCallback.
    fun clearDnUnitSet(host: String, aug: String) {
        try {
            database.doTransaction(DeleteDomainUnitCallback(this, aug, host))
        } catch (e: Exception) {
            logger?.debug(TAG, "clearDnUnitSet sqlite error")
        }
    }


    // host comes from the entity itself, so the delete and the insert both work on the entity's
    // own host.
    fun updateDnUnitSet(setInfo: DomainUnitEntity) {
        try {
            val host = setInfo.host
            database.doTransaction(DomainUnitUpdateCallback(this, setInfo, host))
        } catch (e: Exception) {
            logger?.debug(TAG, "updateDnUnitSet sqlite error")
        }
    }

    // Reads the address record first, then its IP rows under the same key, and swaps the record's
    // ipList for them. If no record exists, null is returned even when IP rows exist.
    fun queryAddressInfoList(
        host: String, dnsType: ProxyType, carrier: String
    ): AddressInfo? {
        return try {
            val addressInfo = database.query(
                QueryParam(
                    selection = "host = ? AND dnsType = ? AND carrier = ?",
                    selectionArgs = arrayOf(host, dnsType.code.toString(), carrier)
                ), AddressInfo::class.java
            )?.firstOrNull()
            // queryIpInfoList catches its own errors and returns null, and a null here leaves the
            // record's loaded ipList untouched.
            val ipList = queryIpInfoList(host, dnsType, carrier)
            if (addressInfo != null) {
                addressInfo.ipList.apply {
                    ipList?.let {
                        clear()
                        addAll(it)
                    }
                }
            }
            addressInfo
        } catch (e: Exception) {
            logger?.debug(TAG, "queryAddressInfoList sqlite error")
            null
        }
    }

    // Rewrites the address record and its IP rows together; see AddressInfoUpdateCallback.
    fun updateAddressInfos(addressInfo: AddressInfo) {
        try {
            database.doTransaction(AddressInfoUpdateCallback(addressInfo))
        } catch (e: Exception) {
            logger?.debug(TAG, "updateAddressInfos sqlite error")
        }
    }

    // Groups the IP rows of one dnsType by host concatenated with carrier: host "h" and carrier
    // "c" give the key "hc". A null query result gives an empty map.
    fun queryIpInfoByType(dnsType: ProxyType): Map<String, List<IpInfo>> {
        return try {
            val ipInfos = database.query(
                QueryParam(
                    selection = "dnsType = ?", selectionArgs = arrayOf(dnsType.code.toString())
                ), IpInfo::class.java
            )
            ipInfos?.let { list ->
                val ips = mutableMapOf<String, MutableList<IpInfo>>()
                list.forEach { ipInfo ->
                    val key = ipInfo.host + ipInfo.carrier
                    // The list is created and stored on the first row of each key, so later rows
                    // of that key append to it.
                    val ipInfoList = ips[key] ?: mutableListOf<IpInfo>().also { ips[key] = it }
                    ipInfoList.add(ipInfo)
                }
                ips
            } ?: emptyMap()
        } catch (e: Exception) {
            logger?.debug(TAG, "queryIpInfoByType sqlite error")
            emptyMap()
        }
    }


    companion object {

        /**
         * Volatile so a thread that reads a non-null instance outside the lock sees it fully
         * constructed.
         */
        @Volatile
        private var instance: HttpDnsDao? = null


        /**
         * Double-checked locking. Only the call that creates the instance uses its arguments;
         * later calls return it and ignore theirs, including a different context, logger or
         * dbPrefix.
         */
        fun getInstance(
            context: Context,
            logger: Logger? = null,
            dbPrefix: String? = "",
            appIdSuffix: String = ""
        ): HttpDnsDao {
            if (instance == null) {
                synchronized(HttpDnsDao::class.java) {
                    if (instance == null) {
                        instance = HttpDnsDao(context, logger, dbPrefix, appIdSuffix)
                    }
                }
            }
            return instance!!
        }

        private const val TAG = "HttpDnsDao"
    }
}
