/*
 * Supplies the IpSwitcher's IP map as a header map, or an empty map when it has none.
 */
package app.jalrinia

import app.ipv6.IpSwitcher

class ConfigMapSupplier(private val configSource: IpSwitcher) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return configSource.getIpMap() ?: mapOf()
    }
}
