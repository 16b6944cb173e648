package app.allnet.dns

/**
 * Allnet HttpDns 子通道配置。
 *
 * @param enable      是否启用子通道
 * @param region      区域码
 * @param appId       AppId，默认为空字符串
 * @param appSecret   AppSecret，默认为空字符串
 * @param extDnsCallback 扩展回调，可为 null
 */
data class AllnetDnsConfig(
    val enable: Boolean,
    val region: String,
    val appId: String = "",
    val appSecret: String = "",
    val extDnsCallback: ExtDnsCallback? = null
)
