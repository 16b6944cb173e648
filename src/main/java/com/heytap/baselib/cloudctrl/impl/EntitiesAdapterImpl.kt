/*
 * Adapts a query method's declared return type into either an immediate query result or an
 * Observable that runs the query on the io scheduler. The companion FACTORY inspects the return
 * type: a raw type other than Observable yields a synchronous adapter whose entity type is that
 * raw type, while Observable<Foo> yields an asynchronous adapter whose entity type is the raw type
 * of Foo. adapt then calls toResult directly or maps the action's Observable through it.
 * entityType unwraps the List element type, one generic level deeper when async.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.Scheduler
import com.heytap.baselib.cloudctrl.util.getParameterUpperBound
import com.heytap.baselib.cloudctrl.util.getRawType

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class EntitiesAdapterImpl<T, R> private constructor(private val returnType: Type, private val entityType: Type, private val isAsync: Boolean) :
    EntityAdapter<T, R> {

    override fun adapt(source: IDataSource<T>, action: () -> Observable<*>): R {
        //一致上层用户不需要关注是否异步。。。只是同步 or 异步的区别
        return if (isAsync) {
            // The query runs only when the Observable emits, on the io scheduler, and the emitted
            // value is replaced by the query result; the cast to R is unchecked.
            action.invoke().observeOn(Scheduler.io()).map {
                toResult(source)
            } as R
        } else {
            toResult(source) as R
        }
    }

    private fun toResult(source: IDataSource<T>): Any? {
        val list = source.queryEntities()
        // A List entity type gets the whole list; any other type gets only the first element, or
        // null for a null or empty list, e.g. entity type String with ["a","b"] yields "a".
        return if (entityType == List::class.java) {
            list
        } else {
            list?.run {
                if (isEmpty()) null else get(0)
            }
        }
    }

    override fun entityType(): Type {
        return if (entityType == List::class.java) {
            (returnType as ParameterizedType).let {
                // For a synchronous List<Foo> this gives Foo directly; for Observable<List<Foo>>
                // it first gives List<Foo>, and the async step below unwraps it to Foo.
                var param = getParameterUpperBound(0, it)
                if (isAsync) {
                    param = getParameterUpperBound(0, param as ParameterizedType)
                }
                getRawType(param)
            }
        } else entityType
    }

    companion object {
        val FACTORY: EntityAdapter.Factory = object : EntityAdapter.Factory() {
            override fun get(
                returnType: Type,
                annotations: Array<Annotation>,
                retrofit: CloudConfigCtrl
            ): EntityAdapter<*, *>? {
                val rawType = getRawType(returnType)
                val observableType =
                    if (rawType != Observable::class.java) null else "Observable"
                return if (observableType == null) {
                    EntitiesAdapterImpl<Any, Any>(returnType, rawType, false)
                } else {
                    // A raw Observable has no element type to read, so check throws
                    // IllegalStateException with this message.
                    check(returnType is ParameterizedType) {
                        observableType + " return type must be parameterized" +
                                " as " + observableType + "<Foo> or " + observableType + "<? extends Foo>"
                    }
                    val entityType = getRawType(getParameterUpperBound(0, returnType))
                    EntitiesAdapterImpl<Any, Any>(returnType, entityType, true)
                }
            }
        }
    }
}
