package app.http.core.host

/**
 * An address entry that can be picked by weight (WeightedRandom.pickWeighted).
 */
interface HostInfo {
    fun weight(): Int
}
