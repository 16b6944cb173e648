/*
 * For any service class, reports the manager's traceConfigId as the module id, paired with -1.
 */
package app.trace.config

import com.heytap.baselib.cloudctrl.interface_.ModuleParser

class ModuleInfoParser(private val manager: SampleRatioManager) : ModuleParser {
    override fun moduleInfo(service: Class<*>): Pair<Long, Int> {
        return Pair(manager.appTraceConfig.traceConfigId, -1)
    }
}
