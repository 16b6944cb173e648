/*
 * Runnable wrapper that runs a Kotlin lambda when an executor calls it.
 */
package app.httpdns.service

class AsyncInvoker(val action: () -> Unit) : Runnable {

    override fun run() {
        action.invoke()
    }
}
