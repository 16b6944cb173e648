package app.httpdns.service

import app.common.Logger

/**
 * Defers reading the logger until the lazy property is first used.
 */
class LoggerLazy(val service: DnsServiceLogic) : () -> Logger {
    override fun invoke(): Logger {
        return service.deviceResource.logger
    }
}
