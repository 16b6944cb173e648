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
}
