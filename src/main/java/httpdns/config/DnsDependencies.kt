/*
 * Groups the context, logger, shared preferences, device info and I/O executor that the DNS code
 * needs, passed in as one object.
 */
package httpdns.config

import android.content.Context
import android.content.SharedPreferences
import app.common.Logger
import app.common.component.DeviceInfo2 as DeviceInfo
import java.util.concurrent.ExecutorService

class DnsDependencies(
    val context: Context,
    val logger: Logger,
    val spConfig: SharedPreferences,
    val deviceInfo: DeviceInfo,
    val ioExecutor: ExecutorService
)
