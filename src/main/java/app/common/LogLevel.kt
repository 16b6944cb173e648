package app.common

/**
 * Log levels of the network SDK, most verbose first: a logger prints a line when the line's level
 * is at or above its own level, and LEVEL_NONE prints nothing.
 */
enum class LogLevel(val priority: Int) {
    LEVEL_VERBOSE(android.util.Log.VERBOSE),
    LEVEL_DEBUG(android.util.Log.DEBUG),
    LEVEL_INFO(android.util.Log.INFO),
    LEVEL_WARNING(android.util.Log.WARN),
    LEVEL_ERROR(android.util.Log.ERROR),
    LEVEL_NONE(Int.MAX_VALUE)
}
