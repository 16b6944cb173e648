/*
 * Builds a new day-of-month and time formatter in the US locale on each call, so callers never
 * share one instance.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("dd HH:mm:ss", Locale.US)
    }
}
