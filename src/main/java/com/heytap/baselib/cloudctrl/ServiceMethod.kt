/*
 * Turns a reflected interface method into a callable. parseAnnotations rejects return types that
 * contain type variables or wildcards, or that are void, then parses the parameters through
 * MethodParams and hands both to ServiceMethodInvoker. The controller's proxy caches the result
 * per Method and invokes it with each call's arguments.
 */
package com.heytap.baselib.cloudctrl

import com.heytap.baselib.cloudctrl.bean.MethodParams
import com.heytap.baselib.cloudctrl.impl.ServiceMethodInvoker
import com.heytap.baselib.cloudctrl.util.hasUnresolvableType
import java.lang.reflect.Method

abstract class ServiceMethod<T> {

    internal abstract operator fun invoke(args: Array<Any?>): T?

    companion object {
        fun <T> parseAnnotations(cloudConfigCtrl: CloudConfigCtrl, method: Method): ServiceMethod<T> {
            val returnType = method.genericReturnType
            require(!returnType.hasUnresolvableType()) {
                ("Method " + method
                        + " return type must not include a type variable or wildcard: "
                        + returnType)
            }
            require(returnType != Void.TYPE) { "$method : Service methods cannot return void." }
            val methodParams = MethodParams.parseAnnotations(cloudConfigCtrl, method)
            return ServiceMethodInvoker.parseAnnotations<Any?, T>(cloudConfigCtrl, method, methodParams)
        }
    }
}
