package com.heytap.nearx.taphttp.statitics

import android.content.Context

/**
 * Receiver of the network SDK's statistics events (registered as a HeyCenter component).
 */
interface StatisticCallback {
    fun recordCustomEvent(context: Context, appCode: Int, categoryId: String, eventId: String, map: Map<String, String>)
}
