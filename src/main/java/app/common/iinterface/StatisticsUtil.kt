package app.common.iinterface

import android.content.Context

/**
 * Statistics service of the network SDK (HeyCenter service): records one custom event.
 */
interface StatisticsUtil {
    fun recordCustomEvent(context: Context, appCode: Int, categoryId: String, eventId: String, map: Map<String, String>)
}
