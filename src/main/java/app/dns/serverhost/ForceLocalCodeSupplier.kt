package app.dns.serverhost

/**
 * Supplies the force-local code read from the error-code source on each call.
 */
internal object ForceLocalCodeSupplier : () -> String {
    override fun invoke() = NetConfig.errorCodes.codeForceLocal
}
