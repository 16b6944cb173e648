package app.common

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService

/**
 * In-memory cache of lists keyed by string, shared by the DNS logic. A [Loader] reads one key: it
 * answers from memory and otherwise runs its source (database or server) and keeps the result.
 * Refreshes run on the executor given to [create] (on the calling thread when there is none).
 */
class SharedCache<T> private constructor(private val executor: ExecutorService?) {

    val memory: Store<T> = Store()

    val store: Store<T>
        get() = memory

    fun memoryCache(): Store<T> = memory

    fun cache(): Store<T> = memory

    /** A loader whose source is read when memory holds nothing for the key. */
    fun query(source: () -> List<T>): Loader<T> = Loader(this, source)

    fun load(source: () -> List<T>): Loader<T> = query(source)

    /** Same as [query], for sources that go to the server; see [Loader.setExpiry]. */
    fun loadRemote(source: () -> List<T>): Loader<T> = query(source)

    /** Lists stored per key; a missing key reads as an empty list. */
    class Store<T> {
        private val map = ConcurrentHashMap<String, List<T>>()

        operator fun get(key: String): List<T> = map[key] ?: emptyList()

        fun put(key: String, value: List<T>) {
            map[key] = value
        }

        fun remove(key: String): List<T>? = map.remove(key)

        fun containsKey(key: String): Boolean = map.containsKey(key)
    }

    class Loader<T> internal constructor(
        private val owner: SharedCache<T>,
        private val source: () -> List<T>
    ) {
        private var key: String = ""
        private var expired: () -> Boolean = { false }

        fun key(key: String): Loader<T> = apply { this.key = key }

        fun setKey(key: String): Loader<T> = key(key)

        fun withKey(key: String): Loader<T> = key(key)

        /** When the predicate holds, [get] reads the source again even if memory has the key. */
        fun setExpiry(expired: () -> Boolean): Loader<T> = apply { this.expired = expired }

        /** Memory first; on a miss (or when expired) reads the source and keeps a non-empty result. */
        fun get(): List<T> {
            val cached = owner.memory[key]
            if (cached.isNotEmpty() && !expired()) {
                return cached
            }
            return fetch().ifEmpty { cached }
        }

        /** Reads the source again in the background and replaces the kept list. */
        fun refresh() {
            val executor = owner.executor
            if (executor == null) {
                fetch()
            } else {
                executor.execute { fetch() }
            }
        }

        private fun fetch(): List<T> {
            val result = source()
            if (result.isNotEmpty()) {
                owner.memory.put(key, result)
            }
            return result
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun <T> create(executor: ExecutorService? = null): SharedCache<T> = SharedCache(executor)
    }
}
