/*
 * Declares how one config module is read. A Factory builds a provider from the context,
 * preferences, module id, mode and md5, and the provider answers queries with a list of entities.
 * The companion's DEFALUT factory builds an EntityDBProvider over CoreEntity rows.
 */
package com.heytap.baselib.cloudctrl.interface_

import android.content.Context
import android.content.SharedPreferences
import com.heytap.baselib.cloudctrl.bean.CoreEntity
import com.heytap.baselib.cloudctrl.bean.EntityQueryParams
import com.heytap.baselib.cloudctrl.impl.EntityDBProvider

/**
 * Source of the entities of one config module.
 */
interface EntityProvider<T> {
    fun configId(): Long
    fun hasInit(): Boolean
    fun onModuleChanged(module: Long, mode: Int, moduleName: String)
    fun queryEntities(queryParams: EntityQueryParams): List<T>

    interface Factory<T> {
        fun newEntityProvider(context: Context, sp: SharedPreferences, moduleId: Long, mode: Int, md5: String): EntityProvider<T>
    }

    companion object {
        /** Reads modules from their downloaded databases. */
        val DEFALUT: Factory<CoreEntity> = object : Factory<CoreEntity> {
            // Each call builds a new provider; the factory itself holds no state.
            override fun newEntityProvider(context: Context, sp: SharedPreferences, moduleId: Long, mode: Int, md5: String): EntityProvider<CoreEntity> =
                EntityDBProvider(context, moduleId, mode, md5, sp)
        }
    }
}
