/*
 * Reads the app's version code from the package manager, returning 0 if the lookup throws.
 */
package app.ipv6

internal class VersionCodeLazy(private val owner: StatHandler) : Function0<Int> {

    override fun invoke(): Int {
        return try {
            owner.getContext().let {
                return it.packageManager.getPackageInfo(it.packageName, 0).versionCode
            }
        } catch (t: Throwable) {
            0
        }
    }
}
