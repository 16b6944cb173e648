package app.model

import java.util.UUID
import kotlin.random.Random

/**
 * Starts the trace segments of sampled requests.
 */
object TraceSegments {
    val builder = Builder()

    class Builder {
        /** Key of one request: method, URL and Host header. */
        fun createKey(url: String, method: String, host: String?): String = "$method $url ${host.orEmpty()}".trim()

        /**
         * A new segment for [key] when the request falls in the sample of [sampleRatio] percent,
         * otherwise null.
         */
        fun findSegment(key: String, sampleRatio: Int?): TraceSegment? {
            val ratio = sampleRatio ?: return null
            if (ratio <= 0 || key.isEmpty() || Random.nextInt(100) >= ratio) {
                return null
            }
            return TraceSegment(UUID.randomUUID().toString().replace("-", ""), LEVEL)
        }
    }

    private const val LEVEL = "0"
}
