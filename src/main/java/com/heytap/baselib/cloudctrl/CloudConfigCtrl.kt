/*
 * Builds cloud-config controllers and serves typed config interfaces from them. The Builder fills
 * in defaults and reuses a controller still alive in ccMap for equal build info, or constructs a
 * new one. A new controller's init registers entity providers for the modules validated locally
 * and requests an update. create returns a dynamic proxy at once, while load returns a
 * per-interface Observable that yields the proxy once the module's provider reports hasInit.
 * onConfigItemLoaded then notifies that provider and fires or prunes pending observables; one
 * timestamp throttles both update paths.
 */
package com.heytap.baselib.cloudctrl

import android.content.Context
import android.content.SharedPreferences
import app.common.LogLevel
import app.common.Logger
import com.heytap.baselib.MD5.md5
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.MethodData
import com.heytap.baselib.cloudctrl.database.AreaCode
import com.heytap.baselib.cloudctrl.database.DataSourceManager
import com.heytap.baselib.cloudctrl.database.ICloudConfigCtrl
import com.heytap.baselib.cloudctrl.database.cloudConfigUrl
import com.heytap.baselib.cloudctrl.device.ApkBuildInfo
import com.heytap.baselib.cloudctrl.device.DeviceInfo
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.impl.EntitiesAdapterImpl
import com.heytap.baselib.cloudctrl.impl.EntityConverterImpl
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.cloudctrl.interface_.ExceptionHandler
import com.heytap.baselib.cloudctrl.interface_.ModuleParser
import com.heytap.baselib.cloudctrl.interface_.StatisticHandler
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.OnSubscribe
import com.heytap.baselib.cloudctrl.util.ProcessProperties
import com.heytap.baselib.cloudctrl.util.validateServiceInterface
import com.heytap.baselib.net.ICloudHttpClient
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 是否为调试的环境
 */
fun Env.isDebug() = this == Env.DEV || this == Env.TEST

/**
 * Only Builder.build calls the private constructor. Kotlin runs property initializers and init in
 * declaration order, so every field that init reaches through onModuleInitialized and checkUpdate
 * must be declared above it, or init would see null.
 */
class CloudConfigCtrl private constructor(
    val context: Context,
    val apiEnv: Env,
    val logger: Logger,
    internal val statisticHandler: StatisticHandler?,
    internal val statisticRatio: Int,
    internal val exceptionHandler: ExceptionHandler?,
    internal val httpClient: ICloudHttpClient,
    internal val providerFactory: EntityProvider.Factory<*>,
    internal val entityConverterFactory: EntityConverter.Factory,
    internal val adapterFactories: List<EntityAdapter.Factory>,
    private val defaultModule: List<Class<*>>,
    private val moduleParser: ModuleParser,
    internal val productId: Long,
    configUpdateUrl: String,
    customParams: MatchConditions
) : ICloudConfigCtrl, CCfit {
    companion object {
        /**
         * 120 000 ms.
         */
        const val MIN_UPDATE_INTERVAL = 2 * 60 * 1000
        /**
         * 90 000 ms.
         */
        const val MIN_REQUEST_INTERVAL_GATEWAY = 90 * 1000

        /**
         * Maps build info to its controller for reuse by build. Lookup goes by key equality, and
         * the weak reference lets an unused controller be garbage-collected, after which get()
         * returns null and a new one is built.
         */
        internal val ccMap: MutableMap<ApkBuildInfo, WeakReference<CloudConfigCtrl>> by lazy {
            LinkedHashMap()
        }
    }

    /**
     * Shared by both throttles. It starts at 0, so the first check always passes, and an accepted
     * check of either kind restarts the window for the other.
     */
    private var lastCheckUpdateTime = 0L

    /**
     * Interface to (moduleId, version), filled from moduleParser on first use.
     */
    private val moduleServiceCache = ConcurrentHashMap<Class<*>, Pair<Long, Int>>()
    /**
     * Each proxied Method is parsed once and then reused.
     */
    private val serviceMethodCache = ConcurrentHashMap<Method, ServiceMethod<Any>>()
    /**
     * moduleId to provider. An entry only means a provider exists; hasInit tells whether it is
     * ready.
     */
    private val modulesCache = ConcurrentHashMap<Long, EntityProvider<*>>()
    private val dataSourceManager: DataSourceManager =
        DataSourceManager.create(this, productId, statisticRatio, configUpdateUrl, customParams)
    /**
     * Callbacks run and cleared by the public onInitialized().
     */
    private val onInitializeListener = ArrayList<() -> Unit>()

    /**
     * Volatile so hasInited sees the update from whichever thread calls onInitialized.
     */
    @Volatile
    private var isInitializing = true

    /**
     * Pending load observables, one per interface, removed once they receive their proxy.
     */
    private val serviceObservableMap = ConcurrentHashMap<Class<*>, Observable<*>>()
    /**
     * Pending per-method observables, kept until invoking them returns false.
     */
    private val methodObservableMap = ConcurrentHashMap<MethodData, Observable<*>>()

    /**
     * The preferences file name is the MD5 of the process name plus a fixed suffix, so each
     * process gets its own file. A null process name falls back to an empty name.
     */
    private val ccSpConfig by lazy {
        val processName = ProcessProperties.getProcessName(context) ?: ""
        val md5Name = md5(processName) + "@cloudctrl_product"
        context.getSharedPreferences(md5Name, Context.MODE_PRIVATE)
    }

    /**
     * Providers for modules that are already valid locally are registered first, which can
     * complete initialization. Then an update is requested; it is not throttled because
     * lastCheckUpdateTime is still 0.
     */
    init {
        onModuleInitialized(dataSourceManager.validateLocalModule(context))
        checkUpdate()
    }

    //-- check if all modeules initialized--
    private fun checkIfInitialized() {
        // With no default modules, the listeners run here. The loop below then does nothing,
        // allInit stays true, and onInitialized(true) only sets the flag again.
        if (defaultModule.isEmpty()) {
            onInitialized()
        }
        var allInit = true
        // `and` is not short-circuiting, so isModuleInitialized still runs (and fills
        // moduleServiceCache) for every module after one returns false.
        defaultModule.forEach {
            allInit = allInit and isModuleInitialized(it)
        }
        if (allInit) {
            // Lazy mode only clears isInitializing. Listeners do not run on this path.
            onInitialized(true)
        }
    }

    //-- check if the last check was over 2 minutes ago--
    private fun isMinCheckUpdateInterval(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // A rejected check leaves the timestamp unchanged. For example, a check accepted at 1 000
        // 000 followed by one at 1 100 000 differs by 100 000, which is not over 120 000, so it is
        // refused and a third call must come after 1 120 000.
        return if (currentTimeMillis - lastCheckUpdateTime > MIN_UPDATE_INTERVAL) {
            lastCheckUpdateTime = currentTimeMillis
            true
        } else {
            error("you has already checkedUpdated in last 2 hours [User version checker]", "Update($productId)")
            false
        }
    }

    //-- check if the request task was over 90 seconds--
    private fun isMinGatewayRequestInterval(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Uses the same timestamp. A gateway request 100 s after an accepted checkUpdate passes
        // and restamps, so the next checkUpdate must wait a further 120 s.
        return if (currentTimeMillis - lastCheckUpdateTime > MIN_REQUEST_INTERVAL_GATEWAY) {
            lastCheckUpdateTime = currentTimeMillis
            true
        } else {
            error("you has already requested in last 90 seconds [Gateway version checker]", "Update($productId)")
            false
        }
    }

    /**
     * Synchronized on the controller, so concurrent first calls parse a method only once.
     * onInitialized() and notifyProductUpdated take the same lock.
     */
    @Synchronized
    private fun loadServiceMethod(method: Method): ServiceMethod<Any> {
        var result = serviceMethodCache[method]
        if (result == null) {
            result = ServiceMethod.parseAnnotations<Any>(this, method)
            serviceMethodCache[method] = result!!
        }
        return result!!
    }

    /**
     * 创建api接口的proxy实例
     */
    private fun <T> newProxy(service: Class<T>): T {
        // The proxy does nothing by itself. Every call goes to invoke, which dispatches to a
        // cached ServiceMethod.
        return Proxy.newProxyInstance(
            service.classLoader,
            arrayOf<Class<*>>(service),
            object : InvocationHandler {
                private val emptyArgs = arrayOfNulls<Any>(0)

                @Throws(Throwable::class)
                override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
                    // 如method对应默认实现，分发给InvocationHandler。
                    if (method.declaringClass == Any::class.java) {
                        // equals, hashCode and toString run on the handler object; invoking them
                        // on proxy would re-enter invoke.
                        return method.invoke(this, *args.orEmpty())
                    }
                    val loadServiceMethod = loadServiceMethod(method)
                    // A no-argument method arrives with null args, which becomes an empty array.
                    return loadServiceMethod(args ?: emptyArgs)
                }
            }) as T
    }

    /**
     * 返回满足其他所有要求的实体适配器。
     */
    private fun nextEntityAdapter(
        skipPast: EntityAdapter.Factory?,
        returnType: Type,
        annotations: Array<Annotation>
    ): EntityAdapter<*, *> {
        Objects.requireNonNull(returnType, "returnType == null")
        Objects.requireNonNull(annotations, "annotations == null")
        // indexOf returns -1 for null or an unknown factory, so the search then starts at 0.
        // Factories are tried in list order and the first non-null adapter wins.
        val start = adapterFactories.indexOf(skipPast) + 1
        val count = adapterFactories.size
        for (i in start until count) {
            val adapter = adapterFactories[i].get(returnType, annotations, this)
            if (adapter != null) {
                return adapter
            }
        }
        // The message lists the factory classes that were skipped and those tried, for diagnosis.
        val builder = StringBuilder("Could not locate call adapter for ").append(returnType).append(".\n")
        if (skipPast != null) {
            builder.append("  Skipped:")
            for (i in 0 until start) {
                builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until adapterFactories.size) {
            builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    //-- initialize provider--
    private fun onModuleInitialized(moduleMap: Map<Long, Int>?) {
        if (!moduleMap.isNullOrEmpty()) {
            // Every entry gets a freshly built provider that replaces any cached one, built with
            // what databaseMd5 returns for that module.
            moduleMap.forEach {
                val moduleId = it.key
                val version = it.value
                val lastProcessSp = dataSourceManager.databaseMd5(context, moduleId)
                print("on module [${it.key}] initialized..", "init($productId)")
                modulesCache[moduleId] = providerFactory.newEntityProvider(context, ccSpConfig, moduleId, version, lastProcessSp)
            }
        }
        // Runs even for a null or empty map, so a product without default modules completes
        // initialization here.
        checkIfInitialized()
    }

    /**
     * register initialize listener, invoked and then cleared when initialization finishes.
     */
    override fun addOnInitialized(action: () -> Unit) {
        // Deduplicates by equality, so the same function instance is added once. Listeners added
        // after the public onInitialized() has run wait for its next call.
        if (!onInitializeListener.contains(action)) {
            onInitializeListener.add(action)
        }
    }

    /**
     * check update, at most once per [MIN_UPDATE_INTERVAL]
     */
    override fun checkUpdate(): Boolean {
        // Returns false when throttled, after the throttle has logged an error. On true,
        // innerForceUpdate asks DataSourceManager about the default and cached modules.
        return isMinCheckUpdateInterval().also {
            if (it) {
                innerForceUpdate()
            }
        }
    }

    override fun <T> create(service: Class<T>): T {
        // The proxy is returned whether or not the module is ready.
        validateServiceInterface(service)
        return newProxy(service)
    }

    override fun debuggable() = apiEnv.isDebug()

    override fun httpClient() = httpClient

    override fun logger() = logger

    override fun spConfig() = ccSpConfig

    override fun hasInited() = !isInitializing

    @Synchronized
    override fun onInitialized() = onInitialized(false)

    override fun onUnexpectedException(msg: String, throwable: Throwable) {
        exceptionHandler?.onUnexpectedException(msg, throwable)
    }

    override fun recordCustomEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: Map<String, String>
    ) {
        statisticHandler?.recordCustomEvent(
            context,
            20246,
            categoryId,
            eventId,
            map
        )
    }

    override fun onConfigItemLoaded(
        moduleId: Long,
        version: Int,
        configName: String
    ) {
        // Only a module that already has a provider is notified.
        modulesCache[moduleId]?.also {
            it.onModuleChanged(moduleId, version, configName)
        }
        // ConcurrentHashMap iterators tolerate removal during the loop without throwing
        // ConcurrentModificationException.
        serviceObservableMap.entries.forEach {
            val moduleInfo = moduleInfo(it.key)
            if (moduleInfo.first == moduleId) {
                // The entry is removed after receiving a fresh proxy, so a later load for the
                // interface creates a new Observable.
                it.value.invoke(newProxy(it.key))
                serviceObservableMap.remove(it.key)
            }
        }

        methodObservableMap.forEach {
            // With `&&`, only observables for this module are invoked; those whose invoke returns
            // false are dropped.
            if (moduleId == it.key.moduleId && !it.value.invoke("")) {
                methodObservableMap.remove(it.key)
            }
        }
    }

    /**
     * trigger an update when the reported product version is newer than the local one
     */
    @Synchronized
    fun notifyProductUpdated(version: Int) {
        print("notify Update :productId $productId, new version $version", "($productId)")
        // An accepted call stamps the time even when no update follows. For example, version 5
        // against a local version of 5 triggers nothing but still blocks calls for 90 s.
        if (!isMinGatewayRequestInterval()) {
            return
        }
        if (version > dataSourceManager.productVersion()) {
            innerForceUpdate()
        }
    }

    private fun innerForceUpdate(
        moduleArray: List<Long> =
                defaultModule.map<Class<*>, Long> { moduleInfo(it).first } // -- read module Id
                    .filter { !modulesCache.containsKey(it) } // -- take out all modules that have not been initialized.
                        + modulesCache.keys // -- add all modules that have been initialized.
    ) = dataSourceManager.checkUpdate(context, moduleArray)

    fun productVersion(): Map<String, String> {
        // For example, productId 7 at version 3 gives {"7": "3"}.
        val strMap = mapOf(productId.toString() to dataSourceManager.productVersion().toString()).also {
            print("current version is $it", "($productId)")
        }
        return strMap
    }

    /**
     * release all caches and the data source
     */
    fun destroy() {
        // Pending observables are dropped without being invoked.
        moduleServiceCache.clear()
        modulesCache.clear()
        serviceMethodCache.clear()
        serviceObservableMap.clear()
        methodObservableMap.clear()
        dataSourceManager.destroy()
    }

    /**
     * get the entityAdapter
     */
    fun entityAdapter(
        returnType: Type,
        annotations: Array<Annotation>
    ): EntityAdapter<*, *> {
        // A null skipPast starts the search at the first factory.
        return nextEntityAdapter(null, returnType, annotations)
    }

    /**
     * 由api注解接口[service]获取模块信息 <moduleId,version>
     */
    internal fun moduleInfo(service: Class<*>): Pair<Long, Int> {
        return if (moduleServiceCache.containsKey(service)) {
            moduleServiceCache[service]!!
        } else {
            // Parsed once per interface and then served from moduleServiceCache.
            return moduleParser.moduleInfo(service).also {
                moduleServiceCache[service] = it
            }
        }
    }

    internal fun <T> newEntityConverter(type: Type, annotations: Array<Annotation>): EntityConverter<CoreEntity, T>? {
        return entityConverterFactory.entityConverter<T>(type, annotations, this)
    }

    internal fun newEntityProvider(moduleId: Long, version: Int): EntityProvider<*>? {
        // An existing provider is returned unchanged. Unlike onModuleInitialized, this never
        // replaces a cached one.
        if (modulesCache.containsKey(moduleId)) {
            return modulesCache[moduleId]
        }
        return providerFactory.newEntityProvider(
            context, ccSpConfig, moduleId, version,
            dataSourceManager.databaseMd5(context, moduleId)
        ).also {
            modulesCache[moduleId] = it
        }
    }

    fun isModuleInitialized(service: Class<*>): Boolean {
        // False when the module has no provider yet.
        return modulesCache[moduleInfo(service).first]?.hasInit() ?: false
    }

    override fun <T> load(service: Class<T>): Observable<T> {
        // One Observable per interface, created on first load. Its subscribe step yields the proxy
        // if the module is ready; otherwise it only calls databaseMd5 for the module, and the
        // proxy arrives later through onConfigItemLoaded.
        if (serviceObservableMap[service] == null) {
            serviceObservableMap[service] = Observable.create(OnSubscribe<T> {
                when {
                    isModuleInitialized(service) -> it(newProxy(service))
                    else -> dataSourceManager.databaseMd5(context, moduleInfo(service).first)
                }
            })
        }
        // Unchecked cast; the map holds an Observable<T> created for this same service key.
        return serviceObservableMap[service] as Observable<T>
    }

    internal fun observable(md: MethodData): Observable<*> {
        if (methodObservableMap[md] == null) {
            // Emits an empty string only when the module's provider exists and reports hasInit.
            methodObservableMap[md] = Observable.create<Any>(OnSubscribe<Any> {
                val prov = modulesCache[md.moduleId]
                if (prov != null && prov.hasInit()) {
                    it("")
                }
            })
        }
        return methodObservableMap[md]!!
    }

    private fun onInitialized(isLazyInit: Boolean) {
        // Cleared in both modes. Only the non-lazy call goes on to run and clear the listeners.
        isInitializing = false
        if (isLazyInit) {
            return
        }
        onInitializeListener.forEach { it() }
        onInitializeListener.clear()
    }

    private fun error(msg: Any?, tag: String = "CloudConfig") = logger.error(tag, msg.toString())

    private fun print(msg: Any?, tag: String = "CloudConfig") = logger.debug(tag, msg.toString())

    /**
     * Collects settings with defaults. build either reuses a live controller for the same build
     * info or constructs one.
     */
    class Builder {
        private var apiEnv: Env = Env.RELEASE
        private var logLevel: LogLevel = LogLevel.LEVEL_WARNING
        private var areaCode: AreaCode = AreaCode.CN
        private var configUpdateUrl: String = ""
        // -1 means unset; build rejects any negative id.
        private var productId = -1L
        private var statisticHandler: StatisticHandler? = null
        private var statisticRatio = 1
        private var defaultModule: Array<out Class<*>>? = null
        private var moduleParser: ModuleParser = ModuleParser.DEFAULT
        private var logHooker: Logger.LogHooker? = null
        private var exceptionHandler: ExceptionHandler? = null
        private var dataProviderFactory: EntityProvider.Factory<*> = EntityProvider.DEFALUT
        private var entityConverterFactory: EntityConverter.Factory = EntityConverterImpl.DEFAULT
        // Starts with EntitiesAdapterImpl.FACTORY. addAdapterFactory appends, so custom factories
        // are tried after it.
        private var entityAdaptFactories: List<EntityAdapter.Factory> = ArrayList<EntityAdapter.Factory>() + EntitiesAdapterImpl.FACTORY
        // Serves as the ccMap key. build copies productId into it before the lookup.
        private var apkBuildInfo = ApkBuildInfo()
        private var httpClient: ICloudHttpClient = ICloudHttpClient.DEFAULT

        // 定制化参数设置给SDK
        private fun buildCustomParams(apkBuildInfo: ApkBuildInfo, context: Context): MatchConditions {
            val dInfo = DeviceInfo(context)
            // The region is cast to String, trimmed and uppercased with Locale.ROOT, e.g. " cn "
            // becomes "CN". A region that is not a String makes the cast throw.
            return MatchConditions(
                ProcessProperties.getProcessName(context) ?: "",
                (apkBuildInfo.region as String).trim().uppercase(Locale.ROOT),
                dInfo.packageName,
                dInfo.versionCode,
                apkBuildInfo.buildNo,
                apkBuildInfo.channelId,
                customRomVersion = dInfo.romVersion
            )
        }

        fun setHttpClient(client: ICloudHttpClient): Builder {
            this.httpClient = client
            return this
        }

        fun setBuildInfo(params: ApkBuildInfo): Builder {
            this.apkBuildInfo = params
            return this
        }

        fun addAdapterFactory(factory: EntityAdapter.Factory): Builder {
            entityAdaptFactories = entityAdaptFactories + factory
            return this
        }


        fun areaCode(areaCode: AreaCode): Builder {
            this.areaCode = areaCode
            return this
        }

        /**
         * set the default modules of the product.
         * @param moduleParser parser for the types of [clazz]; the current parser is kept when null
         */
        fun defaultModule(vararg clazz: Class<*>, moduleParser: ModuleParser? = null): Builder {
            // Replaces any modules set earlier.
            this.defaultModule = clazz
            moduleParser?.let { this.moduleParser = it }
            return this
        }

        fun logLevel(logLevel: LogLevel): Builder {
            this.logLevel = logLevel
            return this
        }

        fun configUpdateUrl(url: String): Builder {
            this.configUpdateUrl = url
            return this
        }

        /**
         * the frequency at which event [T,C,P-20246] were recorded.
         * range [1 - 100]%
         */
        fun statisticHandler(statisticHandler: StatisticHandler, ratio: Int = 1): Builder {
            this.statisticHandler = statisticHandler
            // Clamped to 1..100, e.g. 0 becomes 1 and 250 becomes 100.
            this.statisticRatio = min(max(1, ratio), 100)
            return this
        }

        /**
         * export product id for requesting,functions below may throw [IllegalArgumentException] if not set.
         * [build]
         */
        fun productId(productId: Long): Builder {
            this.productId = productId
            return this
        }

        fun apiEnv(env: Env): Builder {
            this.apiEnv = env
            // A debug environment forces verbose logging. A logLevel call made earlier is
            // overwritten, while one made later wins.
            if (env.isDebug()) {
                logLevel(LogLevel.LEVEL_VERBOSE)
            }
            return this
        }

        fun debug(): Builder {
            // Same as apiEnv(Env.TEST).
            return apiEnv(Env.TEST)
        }

        fun logHook(hook: Logger.LogHooker): Builder {
            logHooker = hook
            return this
        }

        fun convertFactory(factory: EntityConverter.Factory): Builder {
            this.entityConverterFactory = factory
            return this
        }

        fun exceptionHandler(exceptionHandler: ExceptionHandler): Builder {
            this.exceptionHandler = exceptionHandler
            return this
        }

        /**
         * 请务必设置需要定制化的[factory]
         */
        fun entityProviderFactory(factory: EntityProvider.Factory<*>): Builder {
            dataProviderFactory = Objects.requireNonNull(factory, "ensure you have set correct entityProvider.Factory")
            return this
        }

        /**
         * build a new controller, or reuse the live one created for the same build info
         */
        fun build(context: Context): CloudConfigCtrl {
            // Checked before anything else, so a builder without a product id never touches ccMap.
            if (productId < 0) {
                throw IllegalArgumentException("ensure you have set correct product id before use configs!")
            }
            if (configUpdateUrl.isEmpty()) {
                // An empty URL is derived from the environment and area code; an explicit URL is
                // kept.
                configUpdateUrl = cloudConfigUrl(apiEnv.isDebug(), areaCode)
            }
            apkBuildInfo.productId = productId
            // Reuse path: for each default module of the live controller, the id is resolved
            // (directly through a custom parser, otherwise through the cached moduleInfo) and
            // databaseMd5 is called. Builder settings besides build info and product id are
            // ignored here.
            ccMap[apkBuildInfo]?.get()?.also {
                it.defaultModule.forEach { itService ->
                    val moduleId = if (it.moduleParser != ModuleParser.DEFAULT) {
                        it.moduleParser.moduleInfo(itService)
                    } else {
                        it.moduleInfo(itService)
                    }.first

                    it.dataSourceManager.databaseMd5(context, moduleId)
                }
                return it
            }

            val ctrl = CloudConfigCtrl(
                context.applicationContext, apiEnv, Logger(logLevel, "TapHttp.CloudConfig")
                    .also { logger -> logHooker?.also { hooker -> logger.setLogHook(hooker) } },
                statisticHandler, statisticRatio, exceptionHandler,
                httpClient,
                dataProviderFactory, entityConverterFactory,
                entityAdaptFactories,
                defaultModule?.toList() ?: ArrayList(), moduleParser,
                productId, configUpdateUrl, buildCustomParams(apkBuildInfo, context)
            )
            // Registered weakly for reuse by later builds with equal build info.
            ccMap[apkBuildInfo] = WeakReference(ctrl)
            return ctrl
        }
    }
}
