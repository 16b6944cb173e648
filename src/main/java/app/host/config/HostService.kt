/*
 * Looks up one HostEntity by its host field, and streams the whole list.
 */
package app.host.config

import com.heytap.baselib.cloudctrl.anotation.QueryName
import com.heytap.baselib.cloudctrl.observable.Observable

interface HostService {
    fun queryEntity(
        @QueryName(fieldName = "host") host: String
    ): HostEntity?

    fun observeEntities(): Observable<List<HostEntity>>
}
