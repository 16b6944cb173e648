/*
 * Declares an adapter that turns a data source plus a lazily invoked interceptor chain into a
 * result of type R.
 */
package com.heytap.baselib.cloudctrl.interface_

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.impl.IDataSource
import com.heytap.baselib.cloudctrl.observable.Observable
import java.lang.reflect.Type

interface EntityAdapter<T, R> {
    fun entityType(): Type
    fun adapt(valueSource: IDataSource<T>, interceptorChain: () -> Observable<*>): R

    abstract class Factory {
        /**
         * Returns an adapter matching the entity type and annotations, or null.
         */
        abstract fun get(entityType: Type, annotations: Array<Annotation>, retrofit: CloudConfigCtrl): EntityAdapter<*, *>?
    }
}
