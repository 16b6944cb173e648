package com.heytap.baselib.cloudctrl.device

/**
 * Build facts of the host app sent with each config check: channel, build number and region;
 * [productId] is stamped in by CloudConfigCtrl.Builder.build.
 */
data class ApkBuildInfo(
    val channelId: String = "",
    val buildNo: String = "",
    val region: String = "CN"
) {
    var productId: Long = -1L
}
