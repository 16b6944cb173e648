/*
 * Mutable holder for resolve outcome values; reset restores the defaults.
 */
package dns.store

class ResolveState {
    var cached = false
    var expired = false
    var ip: String? = null

    fun reset() {
        cached = false
        expired = false
        ip = null
    }
}
