package app.httpdns.domainunit

import app.common.Logger
import app.common.interceptor.Interceptor
import app.common.model.DnsResponse
import httpdns.config.ErrorCodes

class DomainUnitInterceptor(private val dnUnitLogic: DnUnitLogic, private val logger: Logger?) : Interceptor {
  companion object {
    private const val TAG = "DomainUnitSetInterceptor"
  }

  override fun intercept(link: Interceptor.Chain): DnsResponse {
    var request = link.request()

    // Force-local requests skip the unit lookup entirely and go straight down the chain.
    if (request.getFlag(ErrorCodes.codeForceLocal, false)) {
      logger?.info(TAG, "domain force local dns")
      return link.proceed(request)
    }
    val isHostNotInWhiteList = request.getFlag(ErrorCodes.codeHostNotInWhiteList, false)

    //check host in white list or not
    logger?.info(TAG, "enter domain unit")
    if (!isHostNotInWhiteList) {
      logger?.info(TAG, "dns unit ignore,for not in white list")
      return link.proceed(request)
    }

    //find dn unit set from cache
    val unitSetFromCache: String? = dnUnitLogic.resolveCachedUnit(request.host)
    // On a cache hit the unit is attached and the request proceeds with no remote fetch.
    if (unitSetFromCache != null) {
      logger?.info(TAG, "dns unit cache hit $unitSetFromCache for ${request.host}")
      request.putParam(ErrorCodes.domainUnitSet, unitSetFromCache)
      if (unitSetFromCache != null) {
        return link.proceed(request) //return ,if unit is available
      }
    }

    //fetch dnUnitSet without forcing a remote request when a cached one exists
    //fetch block the dns parsing/http call.
    val dnUnitSetFetch: String? = dnUnitLogic.fetchDnUnitSet(request.host, false)
    // A null fetch result leaves the request without a unit parameter; the request still proceeds.
    if (dnUnitSetFetch != null) {
      request.putParam(ErrorCodes.domainUnitSet, dnUnitSetFetch)
    }

    return link.proceed(request)
  }
}
