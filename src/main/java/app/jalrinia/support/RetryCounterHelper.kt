package app.jalrinia.support

import net.zalrorix.request.RequestAttachInfo
import okhttp3.Request

/**
 * Retry count of a request made by the SDK, kept in its RequestAttachInfo tag.
 */
object RetryCounterHelper {
    /** True for requests made by the SDK (they carry a RequestAttachInfo tag). */
    fun isTapRequest(request: Request): Boolean = request.tag(RequestAttachInfo::class.java) != null

    fun getRetryCount(request: Request): Int = request.tag(RequestAttachInfo::class.java)?.counter?.value ?: 0

    fun setRetryCount(request: Request, count: Int) {
        request.tag(RequestAttachInfo::class.java)?.counter?.value = count
    }

    fun clearRetryCount(request: Request) = setRetryCount(request, 0)
}
