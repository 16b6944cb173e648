package app.model

/**
 * @param enableTrace 是否启动全链路
 * @param traceConfigId 为云控的功能id，非必传
 */
data class AppTraceConfig(
        val enableTrace: Boolean,
        val traceConfigId:Long = 0L
)
