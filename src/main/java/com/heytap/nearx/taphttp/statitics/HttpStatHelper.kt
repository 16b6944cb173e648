package com.heytap.nearx.taphttp.statitics

import app.common.iinterface.StatisticsUtil
import app.jalrinia.NetConfig
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * Statistics of the network SDK: when enabled in [statConfig], events go to the
 * [StatisticCallback] component of [heyCenter], else to the [StatisticsUtil] service.
 */
class HttpStatHelper(private val heyCenter: HeyCenter, private val statConfig: NetConfig.StatConfig) {

    /** A domain-unit fetch that gave no unit. */
    fun reportDnUnitFail(host: String, region: String, adg: String, aug: String, msg: String) {
        record(
            EVENT_DN_UNIT_FAIL,
            mapOf("host" to host, "region" to region, "adg" to adg, "aug" to aug, "msg" to msg)
        )
    }

    private fun record(eventId: String, map: Map<String, String>) {
        if (!statConfig.enable) {
            return
        }
        heyCenter.logger.debug(TAG, "$eventId $map")
        val callback = heyCenter.getComponent(StatisticCallback::class.java)
        if (callback != null) {
            callback.recordCustomEvent(heyCenter.context, APP_CODE, CATEGORY, eventId, map)
        } else {
            HeyCenter.getService(StatisticsUtil::class.java)
                ?.recordCustomEvent(heyCenter.context, APP_CODE, CATEGORY, eventId, map)
        }
    }

    companion object {
        private const val TAG = "HttpStatHelper"
        const val APP_CODE = 20214
        private const val CATEGORY = "10007"
        private const val EVENT_DN_UNIT_FAIL = "dn_unit_fail"
    }
}
