/*
 * Fans DnsListener callbacks out to every registered listener that has not yet been garbage
 * collected. Listeners sit behind weak references in a copy-on-write list, so registration can
 * overlap dispatch without locking. Each dispatch iterates a snapshot, and cleared references are
 * skipped.
 */
package dns.store

import net.zalrorix.api.DnsListener
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object DnsListenerHub : DnsListener {

    // Weakly held so registered listeners can still be collected
    private val listeners =
        CopyOnWriteArrayList<WeakReference<DnsListener>>()

    override fun onDnUnitChanged(host: String, dnUnit: String) {
        listeners.forEach { entry ->
            entry.get()?.let {
                it.onDnUnitChanged(host, dnUnit)
            }
        }
    }

    override fun onIpsChanged(host: String, ips: List<String>) {
        listeners.forEach() { entry ->
            entry.get()?.let {
                it.onIpsChanged(host, ips)
            }
        }
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice.
     */
    fun addListener(listener: DnsListener) {
        listeners.add(WeakReference(listener))
    }

    override fun onHostsChanged(hosts: List<String>) {
        listeners.forEach() { entry ->
            entry.get()?.let {
                it.onHostsChanged(hosts)
            }
        }
    }
}
