/*
 * Interceptor step that tries to answer a DNS request from HTTP DNS before the rest of the chain
 * runs. Request flags pick the source: with codeForceLocal the request passes straight through,
 * with codeHostNotInWhiteList DnsServiceLogic.lookupIpList is used, and otherwise
 * AllnetHttpDnsLogic is asked when useLocalDns is set. Any non-empty result ends the chain with a
 * built response; anything else lets the request proceed.
 */
package app.httpdns.service

import app.common.interceptor.Interceptor as BaseInterceptor
import app.common.interceptor.Interceptor
import app.common.model.DnsResponse
import app.allnet.dns.AllnetHttpDnsLogic
import httpdns.config.ErrorCodes

class DnsInterceptor(private val dnsService: DnsServiceLogic?, private val useLocalDns: Boolean) :
    Interceptor {
    override fun intercept(chain: BaseInterceptor.Chain): DnsResponse {
        val request = chain.request()

        val forceLocal = request.getFlag(ErrorCodes.codeForceLocal, false)
        val hostNotInWhiteList = request.getFlag(ErrorCodes.codeHostNotInWhiteList, false)

        if (forceLocal) {
            return chain.proceed(request)
        }

        val ipListFromServer = when {
            hostNotInWhiteList -> {
                val domainUnitSet = request.getParam(ErrorCodes.domainUnitSet, "")
                // A null dnsService gives null here, which is treated the same as an empty list
                // below.
                dnsService?.lookupIpList(request.host, request.port, domainUnitSet)
            }
            useLocalDns -> {
                // The last argument is true only on the first attempt, not on an HTTP retry.
                AllnetHttpDnsLogic.Companion.lookupIps(
                    request.host,
                    request.url,
                    !request.isHttpRetry
                )
            }
            else -> {
                emptyList()
            }
        }

        return when {
            // Null or empty means no HTTP DNS answer, so the rest of the chain resolves the host.
            ipListFromServer.isNullOrEmpty() -> {
                chain.proceed(request)
            }
            else -> {
                val response = DnsResponse.Builder(chain.request())
                response.setIpList(ipListFromServer.toList())
                // Code 100 is set on every response built from HTTP DNS IPs.
                response.setCode(100)
                response.build()
            }
        }
    }

}
