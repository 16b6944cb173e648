/*
 * Supplies the domain that the error-code source returns for this environment.
 */
package app.dns.serverhost

import httpdns.config.DnsEnv

internal class DomainSupplier(private val env: DnsEnv) : () -> String {
    override fun invoke() = NetConfig.errorCodes.domainFor(env)
}
