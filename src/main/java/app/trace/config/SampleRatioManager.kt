package app.trace.config

import android.content.Context
import app.common.LogLevel
import app.common.Logger
import app.model.AppTraceConfig
import app.model.ItemSource
import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.database.AreaCode

/**
 * Trace settings: the sample ratio (percent) and upload addresses, kept up to date from the
 * cloud-config module [AppTraceConfig.traceConfigId] of product [productId]; as an [ItemSource]
 * its size is the ratio and its items the upload addresses.
 */
class SampleRatioManager(
    context: Context,
    private val productId: Long,
    areaCode: AreaCode,
    val appTraceConfig: AppTraceConfig,
    val logger: Logger?,
    debug: Boolean
) : ItemSource {

    @Volatile
    var sampleRatio: Int = 0
        private set

    @Volatile
    private var uploadUrls: List<String> = emptyList()

    val uploadUrl: String
        get() = uploadUrls.firstOrNull().orEmpty()

    private val cloudConfig: CloudConfigCtrl = CloudConfigCtrl.Builder()
        .areaCode(areaCode)
        .productId(productId)
        .defaultModule(SampleRatioProvider::class.java, moduleParser = ModuleInfoParser(this))
        .apply { if (debug) debug() else logLevel(LogLevel.LEVEL_WARNING) }
        .build(context)

    /** Product versions of the trace config, sent in the TAP-APP-CONF-VER request header. */
    val headers: Map<String, String>?
        get() = cloudConfig.productVersion()

    init {
        cloudConfig.create(SampleRatioProvider::class.java).observeRatio().subscribe(RatioUpdateCallback(this))
    }

    fun updateSampleRatio(ratio: Int) {
        sampleRatio = ratio.coerceIn(0, 100)
    }

    fun setUploadUrls(urls: MutableList<String>) {
        uploadUrls = urls.filter { it.isNotEmpty() }
    }

    /** A response announced [version] of product [confProductId]: newer configs are fetched. */
    fun update(confProductId: Long, version: Int) {
        if (confProductId == productId) {
            cloudConfig.notifyProductUpdated(version)
        }
    }

    override fun size(): Int = sampleRatio

    override fun items(): List<String> = uploadUrls
}
