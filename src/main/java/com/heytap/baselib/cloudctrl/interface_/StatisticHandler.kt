/*
 * Declares a sink that records a custom event with ids and string attributes.
 */
package com.heytap.baselib.cloudctrl.interface_

import android.content.Context

interface StatisticHandler {
    fun recordCustomEvent(context: Context, eventId: Int, unsignedMoudleNo: String,
                          servicesId: String, e: Map<String, String>)
}
