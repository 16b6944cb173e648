package app.httpdns.domainunit

import app.common.SharedCache as BadgeHelper
import app.common.Logger
import app.common.component.DeviceInfo2
import app.util.TimeUtil
import app.util.NullDefaults.stringOrEmpty
import dns.store.DnsListenerHub
import dns.store.HttpDnsDao
import httpdns.config.DnsConfig
import httpdns.config.DnsDependencies
import httpdns.config.DnsEnv
import app.dns.serverhost.DnsServerHostClient
import app.dns.serverhost.NetConfig
import app.dns.serverhost.RequestBuilder
import app.dns.serverhost.ServerResponse
import app.httpdns.service.DnsServiceLogic
import com.heytap.httpdns.domainUnit.DomainUnitEntity
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import java.util.concurrent.ExecutorService

/**
 * Resolve DN unit sets for a given host, with an in-memory cache backed by local storage.
 * When the cache misses or a refresh is forced, a request to the server host fetches the latest unit set.
 */
class DnUnitLogic(
  val dnsEnv: DnsEnv,
  val dnsConfig: DnsConfig,
  val deviceResource: DnsDependencies,
  val databaseHelper: HttpDnsDao,
  private val dnsServiceClient: DnsServerHostClient,
  private val statHelper: HttpStatHelper?
) {
  private val logger: Logger by lazy { deviceResource.logger }
  private val deviceInfo: DeviceInfo2 by lazy {
    deviceResource.deviceInfo
  }

  /**
   * One cache is shared by every instance; only the first caller's io executor is used to build
   * it.
   */
  private val cache: BadgeHelper<DomainUnitEntity> by lazy {
    createSharedCache(deviceResource.ioExecutor)
  }
  private var serviceLogic: DnsServiceLogic? = null

  /**
   * Try to find the host unit from cache.
   *
   * Note: this may read the database through the cache loader.
   *
   */
  fun resolveCachedUnit(host: String): String? {
    // Returns the "-" marker rather than null when disabled, so callers that test for null treat
    // it as a hit.
    if (!dnsConfig.isDnUnitEnabled) {
      return emptyUnit
    }

    val cacheKey = buildCacheKey(host)
    // Database rows are filtered by the current aug, matching the host#aug key, so rows saved
    // under another aug are never returned.
    val loader = cache.load {
      val currentAug = dnsConfig.aug
      // keep only the entries stored with the current aug
      databaseHelper.getDnUnitSet(host).filter { it.aug == currentAug }
    }.also { it.setKey(cacheKey) }
    return loader.get().firstOrNull()?.dnUnitSet

  }

  fun buildCacheKey(host: String): String {
    //key: host#aug, or host#-1 when aug is blank
    val aug = dnsConfig.aug
    // Example: host "a.com" with blank aug gives "a.com#-1"; with aug "g1" it gives "a.com#g1".
    return "$host#${aug.ifBlank { NO_UNIT }}"
  }

  fun setServiceLogic(serviceLogic: DnsServiceLogic) {
    this.serviceLogic = serviceLogic
  }

  fun saveDirect(hostName: String, unit: String, ttlInSeconds: Long,
                 type: String, isPermanent: Boolean): Boolean {

    // Empty host or unit, or a ttl of zero or less, stores nothing. Example: ttl 300 expires at
    // now + 300000 ms.
    if (hostName.isNotEmpty() && unit.isNotEmpty() && ttlInSeconds > 0) {
      logger.info(TAG, "directSave. host:${hostName}, dnUnitSet:${unit}, expiredTime:${ttlInSeconds},type:${type} , sync:${isPermanent}")
      val unitEntity = DomainUnitEntity(unit, ttlInSeconds * 1000 + TimeUtil.now(), hostName).apply {
        aug = dnsConfig.aug
      }

      val unitCacheKey = buildCacheKey(hostName)
      // Memory is written before the database, replacing any earlier list for this key.
      cache.memory.put(unitCacheKey, listOf(unitEntity))

      databaseHelper.updateDnUnitSet(unitEntity)

      // False when no service logic has been set.
      return this.serviceLogic?.refreshDns(hostName, true) ?: false
    } else {
      return false
    }
  }

  fun hasCachedEntry(host: String): Boolean {
    val cacheKey = buildCacheKey(host)
    return cache.memory.containsKey(cacheKey)
  }

  /**
   * Fetch the unit set for host, returns from memory cache if previously fetched; otherwise hits network.
   *
   * @param host the host name, e.g. www.example.com
   * @param forceRemote when false, a unit set in the memory cache is returned if present;
   * when true, a remote request is made regardless of the cache.
   * @return the unit set, or null if the remote request yields no unit set.
   */
  fun fetchDnUnitSet(host: String, forceRemote: Boolean): String? {
    if (!dnsConfig.isDnUnitEnabled) {
      return emptyUnit
    }

    if (forceRemote.not() && hasCachedEntry(host)) {
      val cachedDu = cache.memory.get(buildCacheKey(host)).firstOrNull()
      val duUnit = cachedDu?.dnUnitSet.stringOrEmpty()
      logger.debug(TAG, "get dnUnitSet cache hit. host:${host}, duUnitSet :${duUnit}")
      return duUnit
    }

    // Offline, whatever memory holds is returned and no request is made.
    if (!deviceInfo.isNetConnected) {
      val cachedDu = cache.memory.get(buildCacheKey(host)).firstOrNull()
      val duUnit = cachedDu?.dnUnitSet.stringOrEmpty()
      logger.debug(TAG, "request dnUnitSet ignore by net disconnect. host:${host} , duUnit :${duUnit}")
      return duUnit
    }

    logger.info(TAG, "request dnUnitSet. host:${host}, force:${forceRemote}")
    val requestBuilder = RequestBuilder<DomainUnitEntity>(NetConfig.Defaults.getDefaultConfig(), true).apply {
      setResultFilter(NonNullEntityCheck)
      setResponseMapper { response ->
        reportDnUnitFailure(response, host, dnsEnv.region, deviceInfo.adg, dnsConfig.aug)
        response?.let {
          parseDnUnitResponse(response, host)
        }
      }

      putParam("dn", host)
      putParam("region", dnsEnv.region)
      putParam("adg", deviceInfo.adg)
      // aug is sent only when non-empty.
      dnsConfig.aug.let {
        if (it.isNotEmpty()) {
          putParam("aug", it)
        }
      }
    }

    val entity = dnsServiceClient.execute(requestBuilder)
    if (entity != null) {
      //remove cache
      val cacheKey = buildCacheKey(host)
      // The old entry is dropped first; a blank unit leaves no memory entry, so the next
      // non-forced call fetches again.
      cache.memory.remove(cacheKey)

      //cache at first
      if (!entity.dnUnitSet.isBlank()) {
        cache.memory.put(cacheKey, listOf(entity))
      }


      //then update db
      if (entity.dnUnitSet.isBlank()) {
        // A blank unit clears the stored rows for this host and aug.
        databaseHelper.clearDnUnitSet(host, dnsConfig.aug)
      } else {
        this.databaseHelper.updateDnUnitSet(entity)
        //refresh dns for the host with the new unit
        this.serviceLogic?.refreshDns(host, false)
      }
    }


    return entity?.let {

      // A blank unit returns null, as does a null entity. A new unit first clears the host's
      // lately IP and notifies listeners.
      if (!it.dnUnitSet.isNullOrBlank()) {
        this.serviceLogic?.getCachedAddress(host)?.latelyIp = null
        DnsListenerHub.onDnUnitChanged(host, it.dnUnitSet)
        logger.debug(
          TAG,
          "notify $host dnUnit change to client for evict the connection and set late ip null "
        )
        return it.dnUnitSet
      }
      return null
    }

  }

  private fun parseDnUnitResponse(
    response: ServerResponse,
    host: String
  ): DomainUnitEntity? {
    var fetchUnit: DomainUnitEntity? = null
    val bodyStr = response.body

    if (response.isSuccess && bodyStr != null) {
      val body = bodyStr.split(",")
      // Body "unitA,300" gives unit "unitA" expiring at now + 300000 ms. A missing or non-numeric
      // second field gives 0 and is rejected.
      val expiredTime = if (body.size >= 2) {
        try {
          // Values outside Int range fail to parse and become 0.
          body[1].toInt().toLong()
        } catch (e: NumberFormatException) {
          0L
        }
      } else {
        0L
      }
      if (body.size >= 2 && body[0].isNotEmpty() && expiredTime > 0) {
        logger.info(
          TAG,
          "requestDnUnitSetThread success. host:${host}, dnUnitSet:${body}[0]"
        )
        fetchUnit = DomainUnitEntity(body[0], TimeUtil.now() + expiredTime * 1000, host, dnsConfig.aug)
      } else {

        logger.info(
          TAG,
          "requestDnUnitSetThread failed! host:${host}, body invalid:$bodyStr"
        )
      }
    } else {
      logger.info(
        TAG,
        "requestDnUnitSetThread failed. host:${host}, msg:${response.message.stringOrEmpty()}"
      )
    }

    // A success with a null or blank body gives an empty unit with expiry 0, so the caller clears
    // the stored unit.
    if (response.isSuccess && response.body.isNullOrBlank()) {
      fetchUnit = DomainUnitEntity("", 0L, host, dnsConfig.aug) //cache unit as empty, if server return empty body
    }

    return fetchUnit
  }

  private fun reportDnUnitFailure(
    response: ServerResponse?,
    host: String,
    region: String,
    adg: String,
    aug: String
  ) {
    if (response == null) {
      this@DnUnitLogic.statHelper?.reportDnUnitFail(
        host,
        region,
        adg,
        aug,
        "ServerHostResponse is null"
      )
      return
    }

    if (!response.isSuccess) {
      this@DnUnitLogic.statHelper?.reportDnUnitFail(
        host,
        region,
        adg,
        aug,
        "ServerHostResponse is null,error is ${response.message}"
      )
      return
    }

    // A success whose body yields no unit is still reported as a failure.
    val dnUnitSet = parseDnUnitResponse(response, host)?.dnUnitSet

    if (dnUnitSet.isNullOrBlank()) {
      this@DnUnitLogic.statHelper?.reportDnUnitFail(
        host,
        region,
        adg,
        aug,
        "ret success but unit blank,body is ${response.body}"
      )
    }

  }


  companion object {
    private const val TAG = "DnUnitLogic"

    @Volatile
    private var sharedCache: BadgeHelper<DomainUnitEntity>? = null

    /**
     * Used in cache keys when aug is blank, unlike "-" below, which is returned when units are
     * disabled.
     */
    private const val NO_UNIT: String = "-1"
    private const val emptyUnit = "-"


    fun getEmptyUnit(): String {
      return emptyUnit
    }

    fun createSharedCache(executor: ExecutorService): BadgeHelper<DomainUnitEntity> {
      // Double-checked locking; @Volatile makes the instance built inside the lock visible to
      // other threads.
      if (sharedCache === null) {
        synchronized(DnUnitLogic::class.java) {
          if (sharedCache === null) {
            sharedCache = BadgeHelper.create(executor)
          }
        }
      }
      return sharedCache!!
    }
  }
}
