package app.dns.serverhost

/**
 * Supplies the extra code read from the error-code source on each call.
 */
internal object ExtraCodeSupplier : () -> String {
    override fun invoke() = NetConfig.errorCodes.extraCode
}
