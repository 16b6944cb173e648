/*
 * Maps a service class to a pair of module id and mode; the default reads both from its Module
 * annotation.
 */
package com.heytap.baselib.cloudctrl.interface_

import com.heytap.baselib.cloudctrl.anotation.Module

interface ModuleParser {
    fun moduleInfo(service: Class<*>): Pair<Long, Int>

    companion object {
        val DEFAULT = object : ModuleParser {
            override fun moduleInfo(service: Class<*>): Pair<Long, Int> {
                val module = service.getAnnotation(Module::class.java)
                // getAnnotation returns null when Module is absent, so this require throws
                // IllegalArgumentException.
                require(module is Module) { "make sure you have set annotation with Module" }
                // Zero passes and only negative ids fail.
                require(module.moduleId >= 0L) { "make sure you have set correct module id" }
                return Pair(module.moduleId, module.mode)
            }
        }
    }
}
