/*
 * Keeps the white list of hosts that may use HTTP DNS, backed by a database table, a process-wide
 * shared cache and a weekly pull from the DNS server. Reads go through databaseLoader, which fills
 * the cache from the database; requestNetList and refreshFromNet fetch from the server, store a
 * non-empty result and record the pull time in shared preferences. That pull time drives both
 * expiry (seven days) and first-run behaviour (zero means never pulled). requestFlag lets one
 * network fetch run at a time; a concurrent caller gets an empty list or false instead of waiting.
 */
package httpdns.whitelist

import app.common.SharedCache as Cache
import app.common.SharedCache.Store as CacheStore
import app.common.SharedCache.Loader as CachedLoader
import app.common.SharedCache.Loader as DataLoader
import app.common.Logger
import app.util.TimeUtil
import com.heytap.httpdns.whilteList.DomainWhiteEntity
import dns.store.DnsListenerHub
import dns.store.HttpDnsDao
import httpdns.config.DnsDependencies
import app.dns.serverhost.DnsServerHostClient
import app.dns.serverhost.NetConfig
import app.dns.serverhost.RequestBuilder
import app.httpdns.service.DnsServiceLogic
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class WhiteDnsLogic internal constructor(
    val deviceResource: DnsDependencies,
    val databaseHelper: HttpDnsDao,
    val dnsServiceClient: DnsServerHostClient
) {
    private val logger: Logger by lazy {
        deviceResource.logger
    }
    /**
     * Every instance shares the single cache from getInstance, so it is built with the executor of
     * whichever caller got there first.
     */
    val cache by lazy {
        getInstance(deviceResource.ioExecutor)
    }
    /**
     * compareAndSet(false, true) admits one server fetch at a time; the flag is cleared when that
     * fetch finishes.
     */
    private val requestFlag = AtomicBoolean(false)
    /**
     * ListParser splits the response body on commas, and NonEmptyPredicate accepts only a
     * non-empty list.
     */
    private val whiteRequest: RequestBuilder<List<DomainWhiteEntity>> by lazy {
        RequestBuilder<List<DomainWhiteEntity>>(NetConfig.Defaults.DefaultConfig.config, true).apply {
            setResultFilter(NonEmptyPredicate)
            setResponseMapper(ListParser)
        }
    }
    private val databaseLoader: CachedLoader<DomainWhiteEntity> by lazy {
        cache.load { databaseHelper.getWhiteDomainList() }.apply {
            withKey(KEY_WHITE_KEY)
        }
    }
    private val requestNetList: DataLoader<DomainWhiteEntity> by lazy {
        cache.loadRemote {
            if (requestFlag.compareAndSet(false, true)) {
                logger.debug(TAG, "send white list request.")
                val whiteList = dnsServiceClient.execute(whiteRequest)
                if (whiteList != null) {
                    if (whiteList.isNotEmpty()) {
                        databaseHelper.updateWhiteDomainList(whiteList)
                        savePullTime()
                        logger.info(
                            TAG,
                            "get white list from net ,size is " + whiteList.size + ",update time " + TimeUtil.nowFormatted()
                        )
                    }
                }
                requestFlag.set(false)
                // A null result from the client becomes an empty list; an empty server list is
                // returned but not stored, and the pull time stays unchanged.
                whiteList ?: emptyList<DomainWhiteEntity>()
            } else {
                logger.debug(TAG, "has already request white ..")
                emptyList()
            }
        }.apply {
            // Expiry of this entry follows the stored pull time rather than when the cache entry
            // was written.
            setExpiry { isPullExpired }
            withKey(KEY_WHITE_KEY)
        }
    }

    fun refreshAsync() {
        deviceResource.ioExecutor.execute {
            // Runs on the IO executor and goes to the server only when the loaded list is empty or
            // the last pull is at least a week old.
            if (databaseLoader.get().isEmpty() || isPullExpired) {
                requestNetList.get()
            }
        }
    }

    @get:Synchronized
    val isPullExpired: Boolean
        get() {
            // Example: pull time 1,000,000 and now 605,800,000 differ by 604,800,000, exactly one
            // week, so the list counts as expired; an unset pull time reads as 0 and counts as
            // expired.
            val pullTime = deviceResource.spConfig.getLong("dn_list_pull_time", 0L)
            val currentTime = TimeUtil.currentTimeMillis()
            //  1 week
            return currentTime - pullTime >= 7 * 24 * 60 * 60 * 1000L
        }

    /**
     * Requests the white list from the server again; returns true when a non-empty list was stored.
     */
    fun refreshFromNet(): Boolean {
        var refreshResult = false
        if (requestFlag.compareAndSet(false, true)) {
            logger.info(TAG, "resend white list request.")
            val whiteList = dnsServiceClient.execute(whiteRequest)
            if (whiteList != null) {
                logger.info(
                    TAG,
                    "refresh white list from net ,size is " + whiteList.size + ",update time " + TimeUtil.nowFormatted()
                )
                // Unlike requestNetList, this path also writes the list straight into the cache,
                // tells DnsListenerHub which hosts changed, and clears latelyIp on each host's
                // stored addresses.
                if (whiteList.isNotEmpty()) {
                    databaseHelper.updateWhiteDomainList(whiteList)
                    savePullTime()
                    //update cache
                    cache.store.put(KEY_WHITE_KEY, whiteList)
                    //notify listener
                    val whiteHosts = whiteList.map {
                        it.host
                    }
                    DnsListenerHub.onHostsChanged(whiteHosts)
                    //clean lately ip
                    whiteList.forEach {
                        // Memory entries are keyed by the host with the app id suffix appended, so
                        // the lookup uses that same form.
                        val host: String = it.host + deviceResource.deviceInfo.getAppIdSuffix()
                        val addresses = DnsServiceLogic.getInstance(deviceResource.ioExecutor).memory[host]
                        addresses.forEach {
                            it.latelyIp = null
                        }
                    }
                    refreshResult = true
                }
            }
            requestFlag.set(false)
        }
        return refreshResult
    }

    @Synchronized
    private fun savePullTime() {
        deviceResource.spConfig.edit().putLong("dn_list_pull_time", TimeUtil.currentTimeMillis()).apply()
    }

    fun isForceLocalDns(host: String): Boolean {
        return deviceResource.spConfig.getBoolean("gslb_force_local_dns_" + host, false)
    }

    /**
     * Adds the host to both the database and the cached entry; duplicates are not checked, so a
     * repeated host appears twice.
     */
    fun addWhiteHost(host: String) {
        databaseHelper.addWhiteList(listOf(DomainWhiteEntity(host)))

        val cacheStore: CacheStore<DomainWhiteEntity> = cache.store
        val entities: MutableList<DomainWhiteEntity> = ArrayList(cacheStore[KEY_WHITE_KEY])
        entities.add(DomainWhiteEntity(host))
        cacheStore.put(KEY_WHITE_KEY, entities)
    }

    /**
     * Seeds the database with a built-in list only when there are no stored entries and no
     * recorded pull; null input is ignored. The pull time is not set, so a later lookup still
     * triggers a server fetch.
     */
    fun setInnerWhiteList(whiteList: List<String>?) {
        whiteList ?: return
        val list = databaseHelper.getWhiteDomainList()
        val pullTime = deviceResource.spConfig.getLong("dn_list_pull_time", 0L)
        if (list.isEmpty() && pullTime == 0L) {
            logger.info(TAG, "setInnerWhiteList:$whiteList")
            val whiteEntityList: MutableList<DomainWhiteEntity> = ArrayList(whiteList.size)
            whiteList.forEach {
                whiteEntityList.add(DomainWhiteEntity(it))
            }
            databaseHelper.updateWhiteDomainList(whiteEntityList)
        }
    }

    /**
     * Looks for an exact host match in the loaded list. A hit with no recorded pull, or a miss
     * while the list is empty or never pulled, asks requestNetList to refresh; a miss against a
     * pulled, non-empty list triggers nothing.
     */
    fun isInWhiteList(host: String): Boolean {
        val pullTime = deviceResource.spConfig.getLong("dn_list_pull_time", 0L)
        val list: MutableList<String> = ArrayList()
        databaseLoader.get().forEach {
            list.add(it.host)
        }
        val isContained = list.contains(host)
        if (isContained) {
            logger.info(TAG, "host:$host hit cache ,last update time is $pullTime")
            if (pullTime == 0L) {
                requestNetList.refresh()
            }
        } else {
            if (pullTime != 0L && list.isNotEmpty()) {
                logger.info(TAG, "host:$host cache not hit ,last update time is $pullTime")
            } else {
                logger.info(
                    TAG,
                    "host:$host not hit cache，local size is " + list.size + ",last update time is " + pullTime + " and will send request "
                )
                requestNetList.refresh()
            }
        }
        return isContained
    }

    companion object {
        internal const val KEY_WHITE_KEY = "white_domain_cache_key"
        private const val TAG = "WhiteDnsLogic"
        @Volatile
        private var sharedCache: Cache<DomainWhiteEntity>? = null

        /**
         * Double-checked locking on the class, with a volatile field, creates the cache once per
         * process; executors passed in later calls are ignored.
         */
        fun getInstance(executor: ExecutorService): Cache<DomainWhiteEntity> {
            if (sharedCache == null) {
                synchronized(WhiteDnsLogic::class.java) {
                    if (sharedCache == null) {
                        sharedCache = Cache.create(executor)
                    }
                }
            }
            return sharedCache!!
        }
    }
}
