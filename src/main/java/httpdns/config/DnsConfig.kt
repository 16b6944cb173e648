package httpdns.config

import netlib.provider.IdProvider

/**
 * Settings of the HTTP DNS, built by app.api.HttpClientFactory: whether it is on, the region, the aug value sent
 * with domain-unit requests and whether domain units are used; then the extra headers and the provider of the
 * signed-in account's id, read when a lookup runs.
 */
class DnsConfig(val enable: Boolean, val region: String, val aug: String, val isDnUnitEnabled: Boolean) {
    var extraHeaders: List<String> = emptyList()
    var idProvider: IdProvider? = null
}
