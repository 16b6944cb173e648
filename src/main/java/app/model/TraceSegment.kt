package app.model

/**
 * One traced request of the full-link trace: its trace id and level (sent as headers), and the
 * outcome recorded when it ends.
 */
class TraceSegment(val traceId: String?, val level: String?) {
    val startTime: Long = System.currentTimeMillis()
    var endTime: Long = 0L
    var targetIp: String = ""
    var statusCode: String = ""
    var error: String = ""

    override fun toString(): String =
        "TraceSegment(traceId=$traceId, level=$level, targetIp=$targetIp, statusCode=$statusCode, " +
            "cost=${endTime - startTime}, error=$error)"
}
