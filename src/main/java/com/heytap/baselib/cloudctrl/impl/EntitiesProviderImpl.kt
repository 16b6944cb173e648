/*
 * Runs one entity query for a method call. It builds EntityQueryParams by passing each call
 * argument to its parameter handler, then lets the converter rewrite the query keys. It then asks
 * the module's entity provider for CoreEntity rows and converts each row to T. A non-null default
 * value on the params replaces an empty result, and any exception during the query yields null.
 */
package com.heytap.baselib.cloudctrl.impl

import com.heytap.baselib.cloudctrl.CloudConfigCtrl
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import com.heytap.baselib.cloudctrl.bean.MethodParams
import com.heytap.baselib.cloudctrl.interface_.EntityConverter
import com.heytap.baselib.cloudctrl.interface_.EntityProvider
import com.heytap.baselib.cloudctrl.interface_.QueryConverter

class EntitiesProviderImpl<T>(ccfit: CloudConfigCtrl, private val methodParams: MethodParams, private val args: Array<Any?>, private val entityConverter: EntityConverter<CoreEntity, T>) :
    IDataSource<T> {

    /**
     * The provider is fetched once, at construction, for methodParams.moduleId, and is reused by
     * every queryEntities call.
     */
    private val entityProvider = ccfit.newEntityProvider(methodParams.moduleId, 0) as EntityProvider<CoreEntity>

    private fun convertQueryParams(params: EntityQueryParams) {
        // Only a non-empty query map is rewritten, and only when the converter also implements
        // QueryConverter; the map is cleared and refilled in place, so params keeps the converted
        // keys, e.g. field names become FieldIndex numbers with EntityConverterImpl.
        params.queryMap?.takeIf { params.queryMap.isNotEmpty() }?.also {
            val baseConvert = entityConverter
            if (baseConvert is QueryConverter<*, *>) {
                val converted = (baseConvert as QueryConverter<Map<String, String>, Map<String, String>>).convertQuery(params.queryMap).toMap()
                params.queryMap.clear()
                params.queryMap.putAll(converted as Map<out String, String>)
            }
        }
    }

    override fun queryEntities(): List<T>? {
        methodParams?.also {
            try {
                val params = EntityQueryParams()
                var idx = 0
                // Handlers and arguments pair by position, and idx advances only for non-null
                // handlers, so each non-null handler takes the next unused argument.
                methodParams.parameterHandlers?.forEach {
                    if (it != null) {
                        it.apply(params, args[idx++])
                    }
                }
                //convert
                convertQueryParams(params)
                //查询实体
                val workVals = entityProvider.queryEntities(params).toList()
                    .map { entityConverter.convert(it)!! }
                // With a default set and no rows, a List default is returned as is and any other
                // default is wrapped, e.g. default 5 gives [5]; without a default the converted
                // list is returned even when empty.
                return params.takeIf { it.defaultValue != null }?.let {
                    workVals
                        .takeIf { it.isNotEmpty() }
                        ?: (if (it.defaultValue is List<*>) it.defaultValue as List<T> else listOf(
                            it.defaultValue as T
                        ))
                } ?: workVals

            } catch (e: Exception) {
            }
        }
        // Reached only when the query threw, because the try block always returns otherwise.
        return null
    }
}
