/*
 * Tells whether a command id is command 5, which has its own version counter.
 */
package httpdns.gslb.command

internal object DnListResetCheck {
    public fun isResetDnList(cmd: Int): Boolean =cmd == GslbCommandHandler.CMD_RESET_DN_LIST_5
}
