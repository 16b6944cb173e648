package app.jalrinia.impl

import android.content.Context
import app.common.iinterface.StatisticsUtil
import com.heytap.statistics.NearMeStatistics

/**
 * Records the SDK's events with the app's statistics SDK.
 */
class DefaultStatisticsUtil : StatisticsUtil {
    override fun recordCustomEvent(context: Context, appCode: Int, categoryId: String, eventId: String, map: Map<String, String>) {
        NearMeStatistics.onCommon(context, appCode, categoryId, eventId, map)
    }
}
