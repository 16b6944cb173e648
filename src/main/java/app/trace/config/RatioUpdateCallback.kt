/*
 * Function-typed callback that passes each SampleRatioEntity it receives to applyRatio, which
 * writes it into SampleRatioManager.
 */
package app.trace.config

/**
 * 配置参数更新的回调
 */
class RatioUpdateCallback(private val manager: SampleRatioManager) : (SampleRatioEntity) -> Unit {
    override fun invoke(cloud: SampleRatioEntity) {
        applyRatio(cloud)
    }

    /**
     * The ratio is set first. The URL list is then replaced with a one-item list holding
     * uploadUrl, and the log reads both values back from the manager.
     */
    fun applyRatio(cloud: SampleRatioEntity) {
        manager.updateSampleRatio(cloud.sampleRatio)
        manager.setUploadUrls(mutableListOf(cloud.uploadUrl))
        manager.logger?.info(
            "TraceSetting", "update sample setting ratio ${manager.sampleRatio}, " +
                    "upload address is ${manager.uploadUrl}"
        )
    }
}
