package lib.net.common.component

/**
 * Gives the objects attached to one call (request tags) by type.
 */
interface ComponentProvider {
    fun <T> getComponent(type: Class<out T>): T?
}
