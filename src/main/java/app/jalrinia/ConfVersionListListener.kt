/*
 * Reads the TAP-APP-CONF-VER header as a comma-separated list and hands each id and ratio pair to
 * the SampleRatioManager's update.
 */
package app.jalrinia

import app.common.iinterface.ResponseHeaderInterceptor
import app.util.NullDefaults.orZero
import app.trace.config.SampleRatioManager

class ConfVersionListListener(private val confVersionStore: SampleRatioManager) :
    ResponseHeaderInterceptor {
    override fun onResponseHeader(url: String, headerGet: (String) -> String?) {
        // header value is a comma separated list of "<id>:<version>" entries
        headerGet("TAP-APP-CONF-VER")?.split(",")?.map { it.split(":") }
            ?.filter { it.size >= 2 }
            ?.forEach {
                // Entries with fewer than two colon parts have already been dropped, and extra
                // parts are ignored, so "5:10:x" updates id 5 with 10.
                val tracePart = it.first()
                val ratioPart = it[1]
                val confVersion = tracePart.toLongOrNull().orZero()
                val ratio = ratioPart.toIntOrNull().orZero()
                confVersionStore.update(confVersion, ratio)
            }
    }

}
