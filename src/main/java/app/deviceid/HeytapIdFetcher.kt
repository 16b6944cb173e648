/*
 * Returns the device ID from the imported ID SDK when that SDK reports support for it, and returns
 * null when it does not or when any of its calls throws, after logging that error.
 */
package app.deviceid

import app.common.component.DeviceInfo2 as OpenIdConfig
import com.heytap.openid.sdk.HeytapIDSDK

class HeytapIdFetcher(private val config: OpenIdConfig) : () -> String? {
    override fun invoke(): String? = try {
        HeytapIDSDK.init(OpenIdConfig.getContext(config))
        val isSupported = HeytapIDSDK.isSupported()
        if (isSupported) HeytapIDSDK.getDUID(OpenIdConfig.getContext(config)) else null
    } catch (e: Throwable) {
        OpenIdConfig.getLogger(config).log(OpenIdConfig.getLogTag(), "heytap openid error", e)
        null
    }
}
