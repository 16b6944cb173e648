/*
 * Predicate for removeAll that matches commands with the same cmd whose version is at most
 * maxVersion.
 */
package httpdns.gslb.command

internal class Cmd3ObsoleteFilter(private val cmd: Int, private val maxVersion: Long):
    Function1<CommandInfo, Boolean> {
    fun matches(info: CommandInfo): Boolean {
        return info.cmd == cmd && info.version <= maxVersion
    }
    override fun invoke(p1: CommandInfo): Boolean {
        return matches(p1)
    }


}
