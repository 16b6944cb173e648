/*
 * Tags each DNS request before handing it to the rest of the chain, which always proceeds. Hosts
 * with the force-local setting get that flag and skip the white list lookup; every other host goes
 * through WhiteDnsLogic's lookup.
 */
package httpdns.whitelist

import app.common.Logger
import app.common.interceptor.Interceptor
import app.common.interceptor.Interceptor as InterceptorChain
import app.common.model.DnsResponse as Response
import httpdns.config.ErrorCodes

class DomainWhiteInterceptor internal constructor(private val whiteDnsLogic: WhiteDnsLogic, private val logger: Logger?) :
    Interceptor {

    override fun intercept(chain: InterceptorChain.Chain): Response {
        val request = chain.request()
        val host = request.host
        // Hosts forced to local dns are flagged and passed on without the white list check
        val forceLocalDns = whiteDnsLogic.isForceLocalDns(host)
        if (forceLocalDns) {
            request.putFlag(ErrorCodes.codeForceLocal, forceLocalDns)
            logger?.info(TAG, "force local dns :$host")
            return chain.proceed(request)
        }
        val hostInWhiteList = whiteDnsLogic.isInWhiteList(host)
        // The flag is set for both outcomes, with the lookup result as its value, so later
        // interceptors can read true or false.
        request.putFlag(ErrorCodes.codeHostNotInWhiteList, hostInWhiteList)
        if (!hostInWhiteList) {
            logger?.info(TAG, ":$host not in white list")
        }
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "DomainWhiteInterceptor"
    }
}
