package app.allnet.dns

import android.content.Context

/**
 * 扩展 DNS 回调（在 [AllnetDnsConfig] 中可为 null）。
 */
interface ExtDnsCallback {
    /**
     * dnsResult is passed as a raw String, not as IpInfo entries.
     */
    fun onResult(
        context: Context,
        url: String,
        proxyHost: String,
        fromCache: Boolean,
        fromServer: Boolean,
        dnsResult: String
    )
}
