package app.model

import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.IRequest
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * Sends finished trace segments to the upload addresses of [urlSource], one address after
 * another until one accepts, on the upload pool.
 */
class TraceUploader(private val urlSource: ItemSource) {
    private val executor by lazy { UploadExecutorHolder.instance() }

    fun upload(segment: TraceSegment) {
        executor.execute(UploadTask(this, segment))
    }

    /** Sends [segment] to each address not in [tried]; returns true once one accepts it. */
    fun upload(segment: TraceSegment, tried: MutableList<String>): Boolean {
        val handler = HeyCenter.getService(RequestHandler::class.java) ?: return false
        for (url in urlSource.items()) {
            if (url.isEmpty() || tried.contains(url)) {
                continue
            }
            tried.add(url)
            val request = IRequest.Builder().url(url).build()
            request.params["traceId"] = segment.traceId.orEmpty()
            request.params["level"] = segment.level.orEmpty()
            request.params["startTime"] = segment.startTime.toString()
            request.params["endTime"] = segment.endTime.toString()
            request.params["targetIp"] = segment.targetIp
            request.params["statusCode"] = segment.statusCode
            request.params["error"] = segment.error
            try {
                if (handler.handle(request).isSuccess) {
                    return true
                }
            } catch (e: Exception) {
                // the next address is tried
            }
        }
        return false
    }
}
