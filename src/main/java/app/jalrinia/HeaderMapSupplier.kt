/*
 * Supplies the SampleRatioManager's headers, or an empty map when it has none.
 */
package app.jalrinia

import app.trace.config.SampleRatioManager

class HeaderMapSupplier(private val headerSource: SampleRatioManager) : () -> Map<String, String> {
    override fun invoke(): Map<String, String> {
        return headerSource.headers?: mapOf()
    }
}
