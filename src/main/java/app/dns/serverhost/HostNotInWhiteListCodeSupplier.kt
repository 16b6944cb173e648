package app.dns.serverhost

/**
 * Supplies the host-not-in-white-list code read from the error-code source on each call.
 */
internal object HostNotInWhiteListCodeSupplier : () -> String {
    override fun invoke() = NetConfig.errorCodes.codeHostNotInWhiteList
}
