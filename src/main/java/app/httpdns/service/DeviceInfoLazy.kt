/*
 * Lazy initializer that gives the service its dependencies' device information.
 */
package app.httpdns.service

import app.common.component.DeviceInfo2

class DeviceInfoLazy(val service: DnsServiceLogic) : () -> DeviceInfo2 {

    override fun invoke(): DeviceInfo2 {
        return service.deviceResource.deviceInfo
    }
}
