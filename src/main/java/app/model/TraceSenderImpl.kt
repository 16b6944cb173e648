/*
 * Traces one request through a chain that the caller supplies. It builds a key from the URL,
 * method and Host header, then asks TraceSegments.builder for a segment under the current sample
 * ratio. When a segment is returned, it tags the request headers, runs the chain and records the
 * outcome. The segment then goes to a TraceUploader built from the same settingsStore.
 */
package app.model

import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import java.io.IOException

class TraceSenderImpl(private val settingsStore: ItemSource) : TraceSender {

    /**
     * The sample ratio is the item count that settingsStore reports.
     */
    override fun getSampleRatio(): Int = settingsStore.size()

    private val uploader = TraceUploader(settingsStore)

    override fun upload(segment: TraceSegment) = uploader.upload(segment)

    @Throws(IOException::class)
    override fun intercept(request: IRequest, method: String, processChain: (IRequest) -> IResponse): IResponse {
        val key = TraceSegments.builder.createKey(request.url, method, request.header["Host"] as String?)
        // A null segment means the request is not traced, so the chain runs untouched and nothing
        // is uploaded.
        val segment = TraceSegments.builder.findSegment(key, getSampleRatio())
        if (segment == null) {
            return processChain(request)
        }
        return try {
            // The headers are written into the request's own header map before the chain runs;
            // null traceId or level become empty strings.
            request.header.put("traceId", segment.traceId ?: "")
            request.header.put("level", segment.level ?: "")
            val response = processChain(request)
            // A missing targetIp entry in the response config is stored as an empty string.
            segment.targetIp = response.config("targetIp") as String? ?: ""
            segment.endTime = System.currentTimeMillis()
            segment.statusCode = response.code.toString()
            response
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
            // The upload runs after success or failure, and its errors are discarded so they never
            // replace the response or the original exception.
            try {
                upload(segment)
            } catch (t: Throwable) {
            }
        }
    }

    companion object
}
