/*
 * Host-to-strategy record read through HostService, where FieldIndex gives each field's position
 * and defaults fill missing ones.
 */
package app.host.config

import com.heytap.baselib.cloudctrl.anotation.FieldIndex

data class HostEntity(
    @FieldIndex(index = 1)
    val host: String = "",
    @FieldIndex(index = 2)
    val strategy: String = "",
    @FieldIndex(index = 3)
    val isDefault: Int = 0
)
