/*
 * Sorts CommandInfo values by ascending version; other element types throw ClassCastException.
 */
package httpdns.gslb.command

class CommandInfoComparator <T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as CommandInfo).version.compareTo((o2 as CommandInfo).version)
    }

}
