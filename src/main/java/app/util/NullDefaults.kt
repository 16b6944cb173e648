/*
 * Maps null ints, longs and strings to 0, 0L and "", and each alias and extension delegates to one
 * of the three base functions.
 */
package app.util

object NullDefaults {
    fun intOrZero(value: Int?): Int {
        return value ?: 0
    }

    fun longOrZero(value: Long?): Long {
        return value ?: 0L
    }

    fun stringOrEmpty(value: String?): String {
        return value ?: ""
    }

    fun orEmpty(value: String?): String = stringOrEmpty(value)

    fun emptyIfNull(value: String?): String = stringOrEmpty(value)

    /**
     * JvmName avoids a JVM signature clash with the member stringOrEmpty(String?).
     */
    @JvmName("stringOrEmptyOf")
    fun String?.stringOrEmpty(): String = stringOrEmpty(this)

    fun String?.defaultIfNull(): String = stringOrEmpty(this)

    @JvmName("intOrZeroOf")
    fun Int?.intOrZero(): Int = intOrZero(this)

    fun Int?.orZero(): Int = intOrZero(this)

    fun Long?.orZero(): Long = longOrZero(this)
}
