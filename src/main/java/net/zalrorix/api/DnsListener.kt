package net.zalrorix.api

/**
 * Told when the DNS data of hosts changes, so that pooled connections to old addresses can go.
 */
interface DnsListener {
    fun onDnUnitChanged(host: String, dnUnit: String)

    fun onIpsChanged(host: String, ips: List<String>)

    fun onHostsChanged(hosts: List<String>)
}
