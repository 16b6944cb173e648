/*
 * Resolves hostnames through a HeyCenter when one is given, handing it the wrapped Dns as its
 * local resolver, and uses the wrapped Dns alone when there is none. Each lookup uses the port,
 * url and secure flag last stored by update or reset. It also keeps the first result's dns type,
 * which reportConnection sends with the connection statistics.
 */
package app.jalrinia

import com.heytap.nearx.taphttp.core.HeyCenter
import lib.net.cloud.bridge.record.RequestInfoRecorder
import net.zalrorix.api.DnsHook as DnsComponent
import net.zalrorix.request.ProxyType
import app.util.NullDefaults.stringOrEmpty
import dns.store.ResolveState
import okhttp3.Dns
import okhttp3.Request
import okhttp3.Route
import okhttp3.httpdns.IpInfo
import java.net.InetAddress

class DnsStub(private val hey: HeyCenter?, val dns: Dns) : Dns {

    /**
     * Proxy type code of the latest HeyCenter lookup; update and reset set it to the local code,
     * and a lookup without a HeyCenter or with an empty result leaves it unchanged.
     */
    var dnsType: Int = 0
        private set

    private var secure = false
    private var port = 80
    private var url = ""

    override fun lookup(hostname: String): MutableList<InetAddress> {
        hey.let { hc ->
            if (hc == null) {
                return dns.lookup(hostname)
            }
            val l = hc.lookup(hostname, port, secure, url) { host ->
                dns.lookup(host).map {
                    IpInfo(
                        hostname, ProxyType.TYPE_LOCAL.code,
                        inetAddress = it
                    )
                }
            }
            if (l.isNullOrEmpty()) {
                hc.logger.log(
                    "DnsStub",
                    "hey dns lookup is empty"
                )
                return mutableListOf()
            }
            // Only the first entry's type is kept, e.g. results typed [X, local] report X for the
            // whole list; a null type falls back to local.
            dnsType = l.firstOrNull()?.dnsType ?: ProxyType.TYPE_LOCAL.code
            return l.mapNotNull { it.inetAddress }.toMutableList()
        }
    }

    fun update(port: Int, request: Request?) {
        this.port = port
        // If request is null, url and secure keep their previous values while port and dnsType are
        // still overwritten.
        this.dnsType = ProxyType.TYPE_LOCAL.code
        request?.let {
            url = it.url().toString()
            secure = RequestInfoRecorder.isSecure(request)
        }
    }

    fun reset() {
        dnsType = ProxyType.TYPE_LOCAL.code
        port = 80
        secure = false
        url = ""
    }

    fun reportConnection(route: Route, result: ResolveState) {
        val addr = route.address().url().toString()
        val ip = route.socketAddress().address?.hostAddress.orEmpty()
        val dnsType = this.dnsType
        hey?.getComponent(DnsComponent::class.java)?.onStatistic(
            addr, ip,
            dnsType,
            result.expired, result.cached, result.ip.stringOrEmpty()
        )
    }
}
