/*
 * OkHttp interceptor that records a trace segment for sampled requests. It keys the request by
 * URL, method and Host header and asks TraceSegments.builder for a segment using the sender's
 * sample ratio, which is null when there is no sender. Without a segment, the request proceeds
 * unchanged. With one, it adds trace headers only to requests that CloudRequestChecker accepts,
 * records the outcome or failure, and always attempts an upload, logging any upload error without
 * rethrowing it.
 */
package app.trace.config

import app.net.trace.jalrinia.util.CloudRequestChecker
import app.model.TraceSegments
import app.model.TraceSender
import app.common.Logger
import net.zalrorix.request.RequestAttachInfo
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 本地调用的拦截器
 */
class TraceInterceptor(private val logger: Logger?, private val sender: TraceSender?) :
    Interceptor {

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // The builder is created before sampling, so both paths proceed with a rebuilt copy of the
        // original request.
        val newBuilder = originalRequest.newBuilder()
        val key = TraceSegments.builder.createKey(
            originalRequest.url().toString(),
            originalRequest.method(),
            originalRequest.header("Host")
        )
        val segment = TraceSegments.builder.findSegment(key, sender?.getSampleRatio())
        if (segment == null) {
            return chain.proceed(newBuilder.build())
        }
        var response: Response
        try {
            if (CloudRequestChecker.isCloudRequest(originalRequest)) {
                newBuilder.addHeader("traceId", segment.traceId ?: "")
                    .addHeader("level", segment.level ?: "")
            }
            response = chain.proceed(newBuilder.build())
            val attachInfo = originalRequest.tag(RequestAttachInfo::class.java)
            // targetIp is read from a RequestAttachInfo tag on the original request; when there is
            // no such tag, it is an empty string.
            segment.targetIp = if (attachInfo is RequestAttachInfo) attachInfo.targetIp else ""
            segment.endTime = System.currentTimeMillis()
            segment.statusCode = response.code().toString()
        } catch (e: IOException) {
            segment.endTime = System.currentTimeMillis()
            segment.statusCode = "error"
            segment.error = e.toString()
            throw e
        } catch (e: RuntimeException) {
            segment.endTime = System.currentTimeMillis()
            segment.statusCode = "error"
            segment.error = e.toString()
            throw e
        } finally {
            // This runs after success or failure; the segment is logged before the upload is
            // attempted.
            logger?.log("AppTrace", "upload com.heytap.trace-> $segment")
            try {
                sender?.upload(segment)
            } catch (t: Throwable) {
                logger?.log("AppTrace", "upload error ", t)
            }
        }
        return response
    }

    companion object
}
