/*
 * Keys one service-method call by module, method and arguments, with the arguments compared
 * element by element.
 */
package com.heytap.baselib.cloudctrl.bean

import java.lang.reflect.Method

/**
 * Key of one service-method call: module, method and arguments.
 */
class MethodData(val moduleId: Long, val method: Method, val args: Array<Any?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MethodData) return false
        // contentEquals compares the arguments element by element, because plain array equality
        // would only match the same array instance.
        return moduleId == other.moduleId && method == other.method && args.contentEquals(other.args)
    }

    override fun hashCode(): Int = (moduleId.hashCode() * 31 + method.hashCode()) * 31 + args.contentHashCode()
}
