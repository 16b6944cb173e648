/*
 * Holds two anchored, precompiled patterns, one for IPv4 and one for IPv6 address literals,
 * returned by accessor functions so every check reuses the same compiled Pattern instead of
 * compiling its own.
 */
package app.util

import java.util.regex.Pattern

/**
 * Patterns of IP address literals.
 */
object ValidationPatterns {
    object ip {
        private val IPV4: Pattern =
            Pattern.compile("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$")

        private val IPV6: Pattern = Pattern.compile(
            "^(([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}" +
                "|([0-9a-fA-F]{1,4}:){1,7}:" +
                "|([0-9a-fA-F]{1,4}:){1,6}:[0-9a-fA-F]{1,4}" +
                "|([0-9a-fA-F]{1,4}:){1,5}(:[0-9a-fA-F]{1,4}){1,2}" +
                "|([0-9a-fA-F]{1,4}:){1,4}(:[0-9a-fA-F]{1,4}){1,3}" +
                "|([0-9a-fA-F]{1,4}:){1,3}(:[0-9a-fA-F]{1,4}){1,4}" +
                "|([0-9a-fA-F]{1,4}:){1,2}(:[0-9a-fA-F]{1,4}){1,5}" +
                "|[0-9a-fA-F]{1,4}:(:[0-9a-fA-F]{1,4}){1,6}" +
                "|:((:[0-9a-fA-F]{1,4}){1,7}|:))$"
        )

        fun ipv4(): Pattern = IPV4

        fun ipv6(): Pattern = IPV6
    }
}
