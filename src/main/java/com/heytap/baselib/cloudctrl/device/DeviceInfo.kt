package com.heytap.baselib.cloudctrl.device

import android.content.Context
import app.util2.DeviceInfo2
import app.util2.RomVersion

/**
 * Package, version code and ROM version of the host app and device.
 */
class DeviceInfo(context: Context) {
    val packageName: String = context.packageName
    val versionCode: Int = DeviceInfo2.getVersionCode(context)
    val romVersion: Int = RomVersion.getRomVersion()
}
