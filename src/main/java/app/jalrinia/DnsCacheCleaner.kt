/*
 * Registers itself with DnsListenerHub when constructed. On each DNS change it then passes every
 * affected host to the client connection pool's a method.
 */
package app.jalrinia

import net.zalrorix.api.DnsListener as DnsChangeListener
import okhttp3.OkHttpClient
import dns.store.DnsListenerHub

class DnsCacheCleaner(private val client: OkHttpClient):
    DnsChangeListener {

    init {
        DnsListenerHub.instance.addListener(this)
    }
    override fun onDnUnitChanged(host: String, dnUnit: String) {
        client.connectionPool().a(host)
    }

    override fun onIpsChanged(host: String, ips: List<String>) {
        client.connectionPool().a(host)
    }

    /**
     * Each host in the list gets its own call.
     */
    override fun onHostsChanged(hosts: List<String>) {
        hosts.forEach { client.connectionPool().a(it) }
    }
}
