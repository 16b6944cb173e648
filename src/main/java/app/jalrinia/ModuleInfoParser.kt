package app.jalrinia

import app.jalrinia.config.ModuleConfig
import com.heytap.baselib.cloudctrl.interface_.ModuleParser

class ModuleInfoParser(private val config: ModuleConfig) :
    ModuleParser {
    /**
     * The service argument is ignored: every class gets the configured id paired with -1.
     */
    override fun moduleInfo(service: Class<*>): Pair<Long, Int> {
        return Pair(config.configId, -1)
    }
}
