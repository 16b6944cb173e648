/*
 * Interceptors create an answer with Builder, or derive one from an existing answer with
 * newBuilder and change only some fields. Each build copies the IP list, so every response owns a
 * mutable list of its own.
 */
package app.common.model

import app.host.strategy.IpSortStrategy
import net.zalrorix.request.DnsRequest
import okhttp3.httpdns.IpInfo

/**
 * Answer of the DNS lookup chain for one [DnsRequest]: the addresses to try, with the code, ttl
 * and sort strategy set by the interceptors.
 */
class DnsResponse private constructor(builder: Builder) {
    val request: DnsRequest = builder.request
    val code: Int = builder.code
    val ttl: Int = builder.ttl
    val strategy: IpSortStrategy? = builder.strategy
    /**
     * This is a copy, so later changes to a list given to setIpList don't reach this response.
     */
    private val ipList: MutableList<IpInfo> = builder.ipList.toMutableList()

    /**
     * Returns the live list, not a copy: removing or reordering entries changes this response.
     */
    fun getIpList(): MutableList<IpInfo> = ipList

    fun newBuilder(): Builder = Builder(this)

    class Builder(internal val request: DnsRequest) {
        // Until a setter runs, the code is 0, the ttl is 0, there is no strategy and there are no
        // addresses.
        internal var code: Int = 0
        internal var ttl: Int = 0
        internal var strategy: IpSortStrategy? = null
        internal var ipList: List<IpInfo> = emptyList()

        constructor(response: DnsResponse) : this(response.request) {
            code = response.code
            ttl = response.ttl
            strategy = response.strategy
            ipList = response.ipList
        }

        fun setIpList(ipList: List<IpInfo>) = apply { this.ipList = ipList }

        fun setCode(code: Int) = apply { this.code = code }

        fun setTtl(ttl: Int) = apply { this.ttl = ttl }

        fun setStrategy(strategy: IpSortStrategy?) = apply { this.strategy = strategy }

        fun build(): DnsResponse = DnsResponse(this)
    }
}
