package app.common.interceptor

import app.common.model.DnsResponse
import net.zalrorix.request.DnsRequest

/**
 * One step of the DNS lookup chain: reads or changes the request, then either answers it or
 * passes it on with [Chain.proceed].
 */
interface Interceptor {
    fun intercept(chain: Chain): DnsResponse

    interface Chain {
        fun request(): DnsRequest

        fun proceed(request: DnsRequest): DnsResponse
    }
}
