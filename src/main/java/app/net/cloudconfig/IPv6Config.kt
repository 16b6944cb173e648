/*
 * Holds IPv6 switch settings; ipv6ConfigId and the provider stay mutable.
 */
package app.net.cloudconfig

data class IPv6Config(
    val useIpv6Switcher: Boolean,
    var ipv6ConfigId: Long = 0L,
    val channelId: String = "",
    val buildNumber: String = ""
) {
    var cloudConfigProvider: CloudConfigProvider? = null
}
