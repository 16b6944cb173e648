package app.net.adapter

import app.util.NullDefaults
import net.zalrorix.request.RequestAttachInfo
import e.J

object RequestConfig {

    fun getTag(request: J): String? {
        val networkInfo = ScanTask.getAttachInfo(request)
        return networkInfo?.getTargetIp()
    }

    fun setTag(request: J, reqestId: String?) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.setTargetIp(NullDefaults.stringOrEmpty(reqestId))
    }

    fun ensureConfig(builder: J.a_2) {
        // Keeps existing attach info so earlier settings survive; otherwise attaches a fresh one
        // so later setters have a target.
        val attachInfo = builder.a(RequestAttachInfo::class.java) ?: RequestAttachInfo()
        builder.a(RequestAttachInfo::class.java, attachInfo)
    }

    @JvmStatic
    fun isFollowRedirects(request: J): Boolean {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Redirects are followed by default when the request has no attach info.
        return networkInfo?.isEnabled() ?: true
    }

    fun getConnectTimeout(request: J, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Null or non-positive values fall back to defValue; for example, stored 0 with defValue
        // 3000 gives 3000.
        return NullDefaults.intOrZero(networkInfo?.getRetries()).takeIf { it > 0 } ?: defValue
    }

    fun getReadTimeout(request: J, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        return NullDefaults.intOrZero(networkInfo?.getLastError()).takeIf { it > 0 } ?: defValue
    }

    /**
     * Setters do nothing when the request has no attach info.
     */
    fun setMaxRetries(request: J, maxRetries: Int) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.setPort(maxRetries)
    }

    fun setPriority(request: J, priority: Int) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.countFlag?.setCount(priority)
    }

    fun getPriority(request: J): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Returns 0 when there is no attach info or count flag.
        return NullDefaults.intOrZero(networkInfo?.countFlag?.getCount())
    }

    fun enableKeepAlive(request: J) {
        val networkInfo = ScanTask.getAttachInfo(request)
        networkInfo?.countFlag?.setFlag(true)
    }

    fun getMaxRetries(request: J, defValue: Int): Int {
        val networkInfo = ScanTask.getAttachInfo(request)
        return NullDefaults.intOrZero(networkInfo?.getTimeout()).takeIf { it > 0 } ?: defValue
    }

    fun isKeepAlive(request: J): Boolean {
        val networkInfo = ScanTask.getAttachInfo(request)
        // Defaults to false when there is no attach info or count flag.
        return (networkInfo?.countFlag?.getFlag()) ?: false
    }
}
