/*
 * Adapts a Kotlin lambda to Runnable and discards its return value.
 */
package dns.store

class BlockRunner(private val block: () -> Any?) : Runnable {
    override fun run() {
        block()
    }
}
