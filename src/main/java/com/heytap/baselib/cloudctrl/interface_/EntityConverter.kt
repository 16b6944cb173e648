/*
 * Declares a one-way conversion from F to T, plus a factory for converters that start from
 * CoreEntity.
 */
package com.heytap.baselib.cloudctrl.interface_

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import java.lang.reflect.Type

interface EntityConverter<F, T> {
    fun convert(value: F): T

    open class Factory {

        /**
         * Default returns null until a subclass overrides it.
         */
        open fun <T> entityConverter(type: Type, annotations: Array<Annotation>, retrofit: CloudConfigCtrl): EntityConverter<CoreEntity, T>? = null
    }
}
