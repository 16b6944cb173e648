package app.dns.serverhost

import httpdns.config.DnsEnv

/**
 * Builds the server set the DNS server client talks to: hosts come from [hostManager] (none
 * without one), the domain from the environment.
 */
internal object ServerHostFactory {
    fun create(env: DnsEnv, hostManager: ServerHostManager? = null): HostContainer =
        HostContainer(env, hostManager?.let { ServerHostLookup(it) } ?: EmptyHostListFunction, DomainSupplier(env))
}
