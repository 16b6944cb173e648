package app.common.component

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.common.Logger
import app.deviceid.HeytapIdFetcher

/**
 * Device facts the network SDK reads: carrier, connectivity, app and ROM versions and the open-id
 * device id (read once through HeytapIdFetcher).
 */
class DeviceInfo2(private val context: Context, private val logger: Logger) {

    val deviceId: String by lazy { HeytapIdFetcher(this).invoke().orEmpty() }

    val appVersion: String by lazy {
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (e: Exception) {
            logger.w(logTag, "read app version failed", e)
            ""
        }
    }

    val romVersion: String
        get() = Build.DISPLAY.orEmpty()

    /** Carrier (SIM operator) name, empty when there is no SIM. */
    val carrier: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.simOperatorName.orEmpty()

    /** Not assigned to an allocation group: sent empty. */
    val adg: String
        get() = ""

    @Suppress("DEPRECATION")
    val isNetConnected: Boolean
        get() = connectivity()?.activeNetworkInfo?.isConnected == true

    fun carrierName(): String = carrier

    /** The app id the DNS server knows this app by: its package name. */
    fun appId(): String = context.packageName

    /** One app id per process here, so cache keys carry no app id suffix. */
    fun getAppIdSuffix(): String = ""

    /** Identifies the current network: its type and, for mobile data, the carrier. */
    @Suppress("DEPRECATION")
    fun networkId(): String {
        val info = connectivity()?.activeNetworkInfo ?: return ""
        return if (info.type == ConnectivityManager.TYPE_MOBILE) "${info.typeName}:$carrier" else info.typeName
    }

    fun isEnabled(): Boolean = true

    private fun connectivity() =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    companion object {
        private const val logTag = "DeviceInfo"

        fun getContext(info: DeviceInfo2): Context = info.context

        fun getLogger(info: DeviceInfo2): Logger = info.logger

        fun getLogTag(): String = logTag
    }
}
