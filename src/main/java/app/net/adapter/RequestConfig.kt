/*
 * Reads and writes per-request options kept on the request's RequestAttachInfo, which is fetched
 * through ScanTask.getAttachInfo. Every setter uses safe calls, so when there is no attach info or
 * no countFlag, it changes nothing. ensureConfig puts an attach info into the builder's tags and
 * reuses one that is already tagged.
 */
package app.net.adapter

import app.util.NullDefaults
import net.zalrorix.request.RequestAttachInfo
import okhttp3.Request

object RequestConfig {

    fun getTag(request: Request): String? {
        val networkInfo = ScanTask.getAttachInfo(request)
        return networkInfo?.targetIp
    }

    fun setTag(request: Request, reqestId: String?) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.targetIp = NullDefaults.stringOrEmpty(reqestId)
    }

    /**
     * Builds a throwaway request only to read the current tag. Setting the tag again keeps an
     * existing instance rather than replacing it.
     */
    fun ensureConfig(builder: Request.Builder) {
        val attachInfo = builder.build().tag(RequestAttachInfo::class.java) ?: RequestAttachInfo()
        builder.tag(RequestAttachInfo::class.java, attachInfo)
    }

    @JvmStatic
    fun isFollowRedirects(request: Request): Boolean {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Missing attach info means redirects are followed.
        return networkInfo?.enabled ?: true
    }

    fun getConnectTimeout(request: Request, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Zero, negative or missing values fall back to defValue. For example, retries 0 with
        // defValue 3000 gives 3000, and retries 5000 gives 5000.
        return NullDefaults.intOrZero(networkInfo?.retries).takeIf { it > 0 } ?: defValue
    }

    fun getReadTimeout(request: Request, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        return NullDefaults.intOrZero(networkInfo?.lastError).takeIf { it > 0 } ?: defValue
    }

    fun setMaxRetries(request: Request, maxRetries: Int) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.port = maxRetries
    }

    fun setPriority(request: Request, priority: Int) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.countFlag?.count = priority
    }

    fun getPriority(request: Request): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        return NullDefaults.intOrZero(networkInfo?.countFlag?.count)
    }

    fun enableKeepAlive(request: Request) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.countFlag?.flag = true
    }

    /**
     * Uses the same fallback as the timeouts: only a positive stored value overrides defValue.
     */
    fun getMaxRetries(request: Request, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        return NullDefaults.intOrZero(networkInfo?.port).takeIf { it > 0 } ?: defValue
    }

    /**
     * False unless enableKeepAlive has set the flag.
     */
    fun isKeepAlive(request: Request): Boolean {
        val networkInfo = ScanTask.getAttachInfo(request)
        return (networkInfo?.countFlag?.flag) ?: false
    }
}
