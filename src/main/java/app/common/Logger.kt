package app.common

import android.util.Log

/**
 * Logger of the network SDK: writes to logcat through android.util.Log when the line's level is at
 * or above [logLevel]. A hook set with [setLogHook] receives every line that passes the level and
 * replaces the logcat output when it returns true.
 */
class Logger @JvmOverloads constructor(
    var logLevel: LogLevel = LogLevel.LEVEL_WARNING,
    private val tagPrefix: String = ""
) {
    interface LogHooker {
        /** Returns true when the line was handled and should not go to logcat. */
        fun doLog(level: LogLevel, tag: String, msg: String, throwable: Throwable?): Boolean
    }

    @Volatile
    private var logHook: LogHooker? = null

    fun setLogHook(hook: LogHooker?) {
        logHook = hook
    }

    @JvmOverloads
    fun v(tag: String, msg: String, throwable: Throwable? = null) = print(LogLevel.LEVEL_VERBOSE, tag, msg, throwable)

    @JvmOverloads
    fun d(tag: String, msg: String, throwable: Throwable? = null) = print(LogLevel.LEVEL_DEBUG, tag, msg, throwable)

    @JvmOverloads
    fun i(tag: String, msg: String, throwable: Throwable? = null) = print(LogLevel.LEVEL_INFO, tag, msg, throwable)

    @JvmOverloads
    fun w(tag: String, msg: String, throwable: Throwable? = null) = print(LogLevel.LEVEL_WARNING, tag, msg, throwable)

    @JvmOverloads
    fun e(tag: String, msg: String, throwable: Throwable? = null) = print(LogLevel.LEVEL_ERROR, tag, msg, throwable)

    @JvmOverloads
    fun verbose(tag: String, msg: String, throwable: Throwable? = null) = v(tag, msg, throwable)

    @JvmOverloads
    fun logVerbose(tag: String, msg: String, throwable: Throwable? = null) = v(tag, msg, throwable)

    @JvmOverloads
    fun debug(tag: String, msg: String, throwable: Throwable? = null) = d(tag, msg, throwable)

    @JvmOverloads
    fun log(tag: String, msg: String, throwable: Throwable? = null) = d(tag, msg, throwable)

    @JvmOverloads
    fun info(tag: String, msg: String, throwable: Throwable? = null) = i(tag, msg, throwable)

    @JvmOverloads
    fun warn(tag: String, msg: String, throwable: Throwable? = null) = w(tag, msg, throwable)

    @JvmOverloads
    fun error(tag: String, msg: String, throwable: Throwable? = null) = e(tag, msg, throwable)

    private fun print(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
        if (level == LogLevel.LEVEL_NONE || level.priority < logLevel.priority) {
            return
        }
        val fullTag = if (tagPrefix.isEmpty()) tag else "$tagPrefix.$tag"
        if (logHook?.doLog(level, fullTag, msg, throwable) == true) {
            return
        }
        val text = if (throwable == null) msg else msg + '\n' + Log.getStackTraceString(throwable)
        Log.println(level.priority, fullTag, text)
    }
}
