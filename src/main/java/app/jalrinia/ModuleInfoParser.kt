/*
 * Answers every module lookup with the config's ipv6ConfigId paired with -1, whatever service
 * class is asked for.
 */
package app.jalrinia

import app.net.cloudconfig.IPv6Config as ModuleConfig
import com.heytap.baselib.cloudctrl.interface_.ModuleParser

class ModuleInfoParser(private val config: ModuleConfig) :
    ModuleParser {
    override fun moduleInfo(service: Class<*>): Pair<Long, Int> {
        return Pair(config.ipv6ConfigId, -1)
    }
}
