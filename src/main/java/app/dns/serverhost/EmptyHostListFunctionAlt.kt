package app.dns.serverhost

import com.heytap.httpdns.serverHost.ServerHostInfo

/**
 * Host lookup that returns an empty list for every name.
 */
internal object EmptyHostListFunctionAlt : (String) -> List<ServerHostInfo>{
    override fun invoke(p1: String) = emptyList<ServerHostInfo>()
}
