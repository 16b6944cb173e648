/*
 * One parsed header command: its id, its version and any extra fields.
 */
package httpdns.gslb.command

data class CommandInfo(val cmd:Int,val version:Long,val args:List<String>?)
