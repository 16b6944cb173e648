package app.dns.serverhost

/**
 * Supplies the unit-set value read from the error-code source on each call.
 */
internal object DomainUnitSetSupplier : () -> String {
    override fun invoke() = NetConfig.errorCodes.domainUnitSet
}
