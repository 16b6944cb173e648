/*
 * Backs one reflected service method with an EntityAdapter and an EntityConverter, both obtained
 * from CloudConfigCtrl. parseAnnotations creates the adapter from the method's generic return type
 * and annotations. It then asks for a converter for the entity type the adapter reports, so the
 * adapter has to exist first. Each invoke gives the adapter an EntitiesProviderImpl for the call
 * arguments, plus a lambda that builds the observable for the same module, method and arguments.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.ServiceMethod
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.MethodData
import com.heytap.baselib.cloudctrl.bean.MethodParams
import com.heytap.baselib.cloudctrl.interface_.EntityAdapter
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.util.methodError
import java.lang.reflect.Method
import java.lang.reflect.Type

class ServiceMethodInvoker<ResultT, ReturnT> private constructor(
    private val ccfit: CloudConfigCtrl,
    private val adapter: EntityAdapter<ResultT, ReturnT>,
    private val params: MethodParams,
    private val entityConverter: EntityConverter<CoreEntity, ResultT>
) : ServiceMethod<ReturnT>() {

    override fun invoke(args: Array<Any?>): ReturnT? {
        return adapter.adapt(
            EntitiesProviderImpl(
                ccfit, params, args, entityConverter
            )
        ) {
            // This is a lambda, so the adapter decides whether and when the observable is built.
            ccfit.observable(MethodData(params.moduleId, params.method, args))
        }
    }

    companion object {

        private fun <ResultT, ReturnT> createCallAdapter(
            ctrl: CloudConfigCtrl, method: Method
        ): EntityAdapter<ResultT, ReturnT> {
            try {
                // The generic cast is unchecked because of type erasure. A mismatch in ResultT or
                // ReturnT would only show up later, where the values are used.
                return ctrl.entityAdapter(
                    method.genericReturnType, method.annotations
                ) as EntityAdapter<ResultT, ReturnT>
            } catch (e: RuntimeException) {
                // Any RuntimeException from the lookup is rethrown through methodError, which gets
                // the method and its return type as context.
                throw methodError(
                    method, e, "Unable to just call adapter for %s", method.genericReturnType
                )
            }
        }

        private fun <EntityT> createEntityConverter(
            ctrl: CloudConfigCtrl, method: Method, type: Type
        ): EntityConverter<CoreEntity, EntityT> {
            val annotations = method.annotations
            try {
                // A null converter throws NullPointerException, a RuntimeException, so it is
                // wrapped by the catch below as well.
                return ctrl.newEntityConverter(type, annotations)!!
            } catch (e: RuntimeException) {
                throw methodError(
                    method, e, "Unable to just converter for %s", type
                )
            }
        }

        fun <ResultT, ReturnT> parseAnnotations(ccfit: CloudConfigCtrl, method: Method, params: MethodParams): ServiceMethodInvoker<ResultT, ReturnT> {
            val adapter = createCallAdapter<ResultT, ReturnT>(ccfit, method)
            // The converter's target type is taken from the adapter, which ties the converted
            // entity type to what the adapter expects.
            val entityConverter = createEntityConverter<ResultT>(ccfit, method, adapter.entityType())
            return ServiceMethodInvoker(
                ccfit, adapter, params, entityConverter
            )
        }
    }
}
