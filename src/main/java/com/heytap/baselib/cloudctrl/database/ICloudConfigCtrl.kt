/*
 * Declares the host services the cloud-config database code needs: logging, an HTTP client,
 * exception handling, preferences, custom event recording, and callbacks for a loaded config item
 * and finished initialization.
 */
package com.heytap.baselib.cloudctrl.database

import android.content.Context
import android.content.SharedPreferences
import app.common.Logger
import com.heytap.baselib.cloudctrl.interface_.ExceptionHandler
import com.heytap.baselib.net.ICloudHttpClient

internal interface ICloudConfigCtrl : ExceptionHandler {
    fun logger(): Logger
    fun httpClient(): ICloudHttpClient

    /**
     * 监听配置生效
     */
    fun onConfigItemLoaded(
        typeId: Long, type: Int, sourceFilePath: String
    )

    fun onInitialized()
    fun debuggable(): Boolean

    fun spConfig(): SharedPreferences

    fun recordCustomEvent(
        context: Context, eventId: String,
        label: String, map: Map<String, String>
    )
}
