/*
 * Replays one host's commands, in ascending version order, to decide which still need to run.
 * Command 5 is checked against dnListVersion and every other command against version. A command
 * whose version is not higher than its counter is dropped; otherwise it raises the counter.
 * httpDnsActive follows commands 2 and 6, and commands 1, 3 and 4 are kept only while it is true.
 * The handler reads copies of both lists after the last applyCommand call.
 */
package httpdns.gslb.command

internal class HostCommandState(var version: Long, var dnListVersion: Long, val host: String, var httpDnsActive: Boolean) {

    private val activeCommands = ArrayList<CommandInfo>()
    private val dnListCommands = ArrayList<CommandInfo>()

    public fun getDnListCommands(): List<CommandInfo> {
        return dnListCommands.toList()
    }

    public fun getActiveCommands(): List<CommandInfo> {
        return activeCommands.toList()
    }

    /**
     * The counter rises even when the command is not kept: starting at version 5, the sequence
     * (1,4), (2,6), (1,7) skips the first, keeps command 2 and disables HTTP DNS, then raises
     * version to 7 without keeping the last.
     */
    internal fun applyCommand(commandInfo: CommandInfo) {
        val cmd = commandInfo.cmd
        val cmdVersion = commandInfo.version
        val args = commandInfo.args

        // DN list commands and host commands are versioned separately; stale versions are skipped
        if (DnListResetCheck.isResetDnList(cmd)) {
            if (cmdVersion <= dnListVersion) {
                return
            }
            dnListVersion = cmdVersion
        } else {
            if (cmdVersion <= version) {
                return
            }
            version = cmdVersion
        }
        when (cmd) {
            GslbCommandHandler.CMD_RESET_DN_UNIT_SET_1 -> {
                if (httpDnsActive) {
                    activeCommands.add(CommandInfo(cmd, cmdVersion, args))
                }
             }
            GslbCommandHandler.CMD_DIRECT_DN_UNIT_SET_4 -> {
                if (httpDnsActive) {
                    // Accepted versions only increase, so this removes every earlier entry of the
                    // same cmd and keeps only the newest one.
                    activeCommands.removeAll(
                        Cmd4ObsoleteFilter(
                            cmd,
                            cmdVersion
                        )
                    )
                    activeCommands.add(CommandInfo(cmd, cmdVersion, args))
                }
             }
            GslbCommandHandler.CMD_FORCE_LOCAL_DNS_2 -> {
                httpDnsActive = false
                // Forcing local DNS discards every command kept so far, so a later 1, 3 or 4 is
                // kept only if a command 6 comes first.
                activeCommands.clear()
                activeCommands.add(
                    CommandInfo(
                        cmd,
                        cmdVersion,
                        args
                    )
                )
             }
            GslbCommandHandler.CMD_RESUME_HTTP_DNS_6 -> {
                httpDnsActive = true
                // Command 6 is kept even if HTTP DNS was already active.
                activeCommands.add(CommandInfo(cmd, cmdVersion, args))
             }
            GslbCommandHandler.CMD_RESET_IP_LIST_3 -> {
                if (httpDnsActive) {
                    activeCommands.removeAll(
                        Cmd3ObsoleteFilter(
                            cmd,
                            cmdVersion
                        )
                    )
                    activeCommands.add(CommandInfo(cmd, cmdVersion, args))
                }
             }
            GslbCommandHandler.CMD_RESET_DN_LIST_5 -> {
                // Keeps only the newest command 5, for the same reason as the host-command
                // filters.
                dnListCommands.removeAll(
                    Cmd5ObsoleteFilter(
                        cmd,
                        cmdVersion
                    )
                )
                dnListCommands.add(CommandInfo(cmd, cmdVersion, args))
             }
            else -> {
             }
        }
    }

    }
