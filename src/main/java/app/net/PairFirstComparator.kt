/*
 * Orders pairs by their first string in natural String order; a null first throws.
 */
package app.net

import android.util.Pair

object PairFirstComparator : Comparator<Pair<String, String?>> {
    override fun compare(o1: Pair<String, String?>, o2: Pair<String, String?>): Int {
        val k1 = o1.first
        val k2 = o2.first
        return k1!!.compareTo(k2!!)
    }
}
