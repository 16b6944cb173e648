/*
 * Maps each host to an IP sort strategy name taken from cloud config, and tracks a penalty score
 * per IP and network. Construction subscribes to the entity stream, which fills the cache on the
 * io scheduler, while resolve reads the cache and queries the service directly on a miss.
 * syncStrategies and the subscriber share the instance lock and pendingSync, so a sync asked for
 * before any entity arrives is replayed once a non-empty list comes in.
 */
package app.host.config

import app.common.component.DeviceInfo2 as DeviceInfo
import app.util.NullDefaults.defaultIfNull
import app.ipv6.IpSwitcher.HostStrategy
import app.host.strategy.IpSortStrategy
import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.observable.Scheduler
import com.heytap.nearx.taphttp.core.HeyCenter
import java.util.concurrent.ConcurrentHashMap

/**
 * IP 策略配置管理器
 */
class HostConfigManager(
    val heyCenter: HeyCenter,
    val cloudConfigCtrl: CloudConfigCtrl
) : HostStrategy {

    private val tag = "HostConfigManager"
    private val logger by lazy { heyCenter.getLogger() }

    /**
     * 域名到 IP 策略的缓存
     * Key: 域名, Value: 策略名称
     */
    private val strategyCache = ConcurrentHashMap<String, String>()

    /**
     * IP 惩罚评分缓存
     * Key: (IP 地址, 网络标识), Value: 惩罚分数
     */
    private val penaltyScores = mutableMapOf<Pair<String, String>, Float>()

    private val hostService by lazy {
        cloudConfigCtrl.create(HostService::class.java)
    }

    // 缓存为空时推迟同步，待策略加载完成后再同步
    private var pendingSync = false

    init {
        logger.log(tag, "load ip strategy configs from db..")
        // Entries are only added or overwritten, never removed, and an empty list neither clears
        // the cache nor releases a deferred sync.
        hostService.observeEntities()
            .observeOn(Scheduler.io())
            .subscribe { list ->
                if (list.isNotEmpty()) {
                    list.forEach { entity ->
                        strategyCache[entity.host] = entity.strategy
                    }
                    logger.logVerbose(tag, "list of strategy is $strategyCache")
                    // This is the same monitor as the @Synchronized syncStrategies, and the cache
                    // is already filled here, so the replayed sync passes its empty check.
                    synchronized(this) {
                        if (pendingSync) {
                            syncStrategies()
                        }
                    }
                }
            }
    }

    /**
     * 同步所有域名的策略配置
     *
     * @return 是否成功
     */
    @Synchronized
    fun syncStrategies(): Boolean {
        if (strategyCache.isEmpty()) {
            pendingSync = true
            return false
        }
        logger.log(tag, "sync local hosts ip strategy..")
        pendingSync = false
        cloudConfigCtrl.checkUpdate()
        return true
    }

    /**
     * 创建惩罚键
     */
    fun createPenaltyKey(ip: String): Pair<String, String> {
        val component = heyCenter.getComponent(DeviceInfo::class.java)
        // Pairing the IP with the network id keeps penalties earned on one network from applying
        // on another.
        return Pair(ip, component?.networkId().defaultIfNull())
    }

    /**
     * 获取域名的 IP 排序策略名称
     *
     * @param host 域名
     * @param sync 是否同步
     * @return IP 排序策略名称
     */
    override fun resolve(host: String, sync: Boolean): String {
        // Blank hosts get the default name without syncing.
        if (host.isBlank()) {
            return IpSortStrategy.default
        }

        if (sync) {
            syncStrategies()
        }

        // 检查缓存，如果未命中则从云控配置查询
        if (!strategyCache.containsKey(host)) {
            logger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>>. uncached $host and reload strategy")
            // A null result is not cached, so the same host is queried again on later calls.
            val entity = hostService.queryEntity(host)
            if (entity != null) {
                logger.log(tag, "get strategy of $host from cc , strategy is ${entity.strategy}")
                strategyCache[host] = entity.strategy
            }
        }

        return strategyCache[host] ?: IpSortStrategy.default
    }

    /**
     * 标记 IP 为不可用（降低评分）
     *
     * @param ip IP 地址
     */
    override fun markUnavailable(ip: String) {
        val penaltyKey = createPenaltyKey(ip)
        synchronized(penaltyScores) {
            val currentScore = penaltyScores[penaltyKey] ?: 0f
            // Each mark subtracts 0.3, starting from 0.
            penaltyScores[penaltyKey] = currentScore - 0.3f
        }
    }

    /**
     * 通知产品配置已更新
     *
     * @param productType 产品类型
     */
    fun notifyProductUpdated(productType: Int) {
        cloudConfigCtrl.notifyProductUpdated(productType)
    }

    /**
     * 获取 IP 的惩罚类型
     *
     * @param ip IP 地址
     * @return 惩罚分数的整数值
     */
    override fun getHostType(ip: String): Int {
        val penaltyKey = createPenaltyKey(ip)
        // toInt truncates toward zero, so one to three marks (-0.3 to -0.9) still give 0, and the
        // fourth (-1.2) gives -1.
        return synchronized(penaltyScores) { (penaltyScores[penaltyKey] ?: 0f).toInt() }
    }

    /**
     * 获取产品版本映射
     */
    fun getProductVersion(): Map<String, String> {
        return cloudConfigCtrl.productVersion()
    }


}
