/*
 * Predicate for removeAll that matches commands with the same cmd whose version is at most the
 * given one.
 */
package httpdns.gslb.command

internal class Cmd5ObsoleteFilter(private val cmd:Int, private val version:Long) :Function1<CommandInfo,Boolean>{
    fun removable(commandInfo: CommandInfo):Boolean {
        return commandInfo.version <= version && commandInfo.cmd == cmd
    }
    override fun invoke(p1: CommandInfo): Boolean {
        return removable(p1)
    }

}
