/*
 * Turns a server response body into IP records, parsing each non-blank line through the service
 * logic and dropping lines that parse to null.
 */
package app.httpdns.service

import app.util.NullDefaults.stringOrEmpty
import app.httpdns.domainunit.DnUnitLogic
import app.dns.serverhost.ServerResponse
import okhttp3.httpdns.IpInfo

class HostUnitResolver(
  private val logic: DnsServiceLogic,
  private val host: String,
  private val region: String) : (ServerResponse?) -> List<IpInfo>? {
  override fun invoke(resp: ServerResponse?): List<IpInfo>? {

    // A null response or null body yields null, not an empty list.
    return resp?.body?.let { bodyStr ->
      bodyStr.lines()
          .filter { it.isNotBlank() }
          .map { logic.parseIpInfo(host, region.stringOrEmpty(), it) }
          .filterNotNull()
          .map {
            // With DN units disabled, each record gets the placeholder unit instead.
            if (!logic.dnsConfig.isDnUnitEnabled) {
              it.dnUnitSet = DnUnitLogic.getEmptyUnit()
            }
            it
          }
    }
  }
}
