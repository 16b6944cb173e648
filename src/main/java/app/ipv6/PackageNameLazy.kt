/*
 * Supplies the owner context's package name for a lazy delegate.
 */
package app.ipv6

internal class PackageNameLazy(private val owner: StatHandler) : Function0<String> {
    override fun invoke(): String = owner.getContext().packageName
}
