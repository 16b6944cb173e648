/*
 * Predicate for removeAll that matches commands with the same cmd whose version is at most the
 * given one.
 */
package httpdns.gslb.command

internal class Cmd4ObsoleteFilter(private val cmd: Int,private val version: Long):Function1<CommandInfo,Boolean>{
    fun filter(commandInfo: CommandInfo):Boolean{
        return commandInfo.cmd==cmd && commandInfo.version<=version
    }
    override fun invoke(hostCmd: CommandInfo): Boolean {
        return filter(hostCmd)
    }


}
