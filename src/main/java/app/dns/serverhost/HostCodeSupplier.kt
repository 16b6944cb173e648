package app.dns.serverhost

internal class HostCodeSupplier(private val hostContainer: HostContainer) : () -> String {
    // Debug environments pick the test or dev value, release resolves by environment
    override fun invoke(): String {
        return if (hostContainer.env.isDebug) {
            // Within debug, test gets the whitelist code and any other debug environment gets the
            // extra code.
            if (hostContainer.env.isTest) {
                NetConfig.errorCodes.codeHostNotInWhiteList
            } else {
                NetConfig.errorCodes.extraCode
            }
        } else {
            NetConfig.errorCodes.domainFor(hostContainer.env)
        }
    }
}
