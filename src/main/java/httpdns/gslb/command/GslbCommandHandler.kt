/*
 * Turns a GSLB response header into per-host DNS commands and runs the ones that are newer than
 * the versions already stored. handleGslbHeader filters the input and hands it to a
 * HostCommandTask on the IO executor. That task calls applyCommands, which parses and sorts the
 * commands and replays them through HostCommandState. It then runs the surviving command-5 entries
 * through executeGlobalCommand and the rest through executeHostCommand. The global version, the
 * per-host versions and a per-host force-local-DNS flag live in SharedPreferences, and
 * buildGslbHeaders reads them back so the next request reports what has already been applied.
 */
package httpdns.gslb.command

import android.content.SharedPreferences
import android.net.Uri
import app.util.NullDefaults
import app.util.TimeUtil
import dns.store.HttpDnsManager
import net.zalrorix.request.ProxyType
import java.util.concurrent.ConcurrentHashMap

class GslbCommandHandler(private val httpDnsCore: HttpDnsManager) {
    companion object {
        internal const val CMD_RESET_DN_UNIT_SET_1 = 1
        internal const val CMD_FORCE_LOCAL_DNS_2 = 2
        internal const val CMD_RESET_IP_LIST_3 = 3
        internal const val CMD_DIRECT_DN_UNIT_SET_4 = 4
        internal const val CMD_RESET_DN_LIST_5 = 5
        internal const val CMD_RESUME_HTTP_DNS_6 = 6
        private const val EXEC_TIME_KEY="gslb_cmd_ver_global_exec_time"
        private var GLOBAL_VERSION_KEY="gslb_cmd_ver_global"
        private var HOST_VERSION_KEY_PREFIX="gslb_cmd_ver_host_"

        /**
         * Gives readable names for log lines; an unknown id is logged as its number.
         */
        private fun nameOf(cmd:Int): String =
           when(cmd){
                CMD_RESET_DN_UNIT_SET_1->"CMD_RESET_DN_UNIT_SET_1"
                CMD_FORCE_LOCAL_DNS_2 ->"CMD_FORCE_LOCAL_DNS_2"
                CMD_RESET_IP_LIST_3->"CMD_RESET_IP_LIST_3"
                CMD_DIRECT_DN_UNIT_SET_4->"CMD_DIRECT_DN_UNIT_SET_4"
               CMD_RESET_DN_LIST_5->"CMD_RESET_DN_LIST_5"
               CMD_RESUME_HTTP_DNS_6-> "CMD_RESUME_HTTP_DNS_6"
                else -> cmd.toString()
            }
    }
    private val config = httpDnsCore.dnsContext
    private val logger =config.logger
    private val executor=config.ioExecutor
     /**
      * Maps each host to the header value being processed for it; HostCommandTask adds and removes
      * entries.
      */
     val runningHosts=ConcurrentHashMap<String,String>()
    private val prefs= config.spConfig
    /**
     * Serializes global commands, because tasks for different hosts may run at the same time on
     * the executor.
     */
    private val lock=Any()

    public fun handleGslbHeader(url: Uri, headerValue: String){
        val host= url.host.orEmpty()
        val list=headerValue.split(";")
        if (list.isEmpty() || host.isEmpty()){
            logger.log("Glsb Command Handler","gslb headerValue or host is null or empty ")
            return
        }
        // This check only saves a task submission; two calls can both pass it, so the putIfAbsent
        // in HostCommandTask is what stops overlapping runs.
        if (runningHosts.containsKey(host)){
            logger.log("Glsb Command Handler","$host gslb cmd:${runningHosts[host]} is running")
            return
        }
        executor.execute(HostCommandTask(this, host, headerValue, url, list))
    }

    /**
     * Expects url to have a host, because of the !! below; handleGslbHeader only submits work
     * after checking that the host is non-empty.
     */
    internal fun applyCommands(url: Uri, list: List<String>) {
        val host= url.host!!
        val localDnsPrefKey="gslb_force_local_dns_$host"
        val localDns=prefs.getBoolean(localDnsPrefKey,false)
        logger.log("Glsb Command Handler","origin commands is $list")
        logger.log("Glsb Command Handler","forceLocalDns status: $localDns, hostVersion:${getHostVersion(host)}, global version:${getGlobalVersion()}")
        // Replay starts from the stored versions; HTTP DNS counts as active unless local DNS was
        // forced for this host earlier.
        val state=HostCommandState(getHostVersion(host),getGlobalVersion(),host,!localDns)
        // each command is "cmd,version[,args...]"; commands are applied in ascending version order
        list.mapNotNull {
            // Trailing empty fields are dropped, so "5,12," gives ["5","12"].
            val data=it.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            val cmd=data.getOrNull(0)?.trim()?.toIntOrNull()
            val version=data.getOrNull(1)?.trim()?.toLongOrNull()
            // Entries without a numeric cmd and version are skipped; for example "3,7,a" becomes
            // CommandInfo(3, 7, ["a"]), while "x,7" yields nothing.
            if (data.size>=2 && cmd!=null && version!=null){
                // Removing the first two fields leaves the arguments; unlike cmd and version, they
                // are not trimmed.
                CommandInfo(cmd,version,data.toMutableList().also { it.removeAt(0);it.removeAt(0) })
            }else{
                null
            }



        }.sortedWith(CommandInfoComparator()).forEach { state.applyCommand(it) }
        // Global commands run before host commands, and both run in ascending version order.
        val globalCommand=state.getDnListCommands()

        logger.log("Glsb Command Handler","available global commands is $globalCommand")
        globalCommand.forEach { executeGlobalCommand(host,it) }
        val hostCommands=state.getActiveCommands()
        logger.log("Glsb Command Handler","available host commands is $hostCommands")
        hostCommands.forEach { executeHostCommand(host,it) }

    }
    /**
     * Sends the host and global versions as "host,global", for example "4,9"; LOCAL-DNS=1 is added
     * only while the host is forced to local DNS.
     */
    internal fun buildGslbHeaders(host: String): Map<String, String> {
        val headers = LinkedHashMap<String,String>().apply {
            put("TAP-GSLB","")
            put("TAP-GSLB","${getHostVersion(host)},${getGlobalVersion()}")
            val localDnsPrefKey="gslb_force_local_dns_$host"
            if (prefs.getBoolean(localDnsPrefKey,false)){
                put("LOCAL-DNS","1")
            }
        }
        return headers
    }
    /**
     * Both versions default to 0, so on the first run any command with a positive version passes
     * the version check.
     */
    internal  fun getGlobalVersion()=prefs.getLong(GLOBAL_VERSION_KEY,0)
    internal fun getHostVersion(host: String)=prefs.getLong(HOST_VERSION_KEY_PREFIX+host,0)
     /**
      * Only command 5 does anything here; its version is stored only when checkLocalDns returns
      * true, so after a failure the same version passes the check again on the next header.
      */
     internal fun executeGlobalCommand(host: String, commandInfo: CommandInfo) {
        logger.log("Glsb Command Handler","execute Global Command:${nameOf(commandInfo.cmd)} info:$commandInfo")
        synchronized(lock) {
            when(commandInfo.cmd){
                CMD_RESET_DN_LIST_5-> if (httpDnsCore.checkLocalDns(true, true)){
                    prefs.setGlobalVersion(commandInfo.version)
                }
            }
        }

    }

   internal fun executeHostCommand(host: String, info: CommandInfo) {
        // Commands for hosts that hasCachedHost rejects are skipped without storing their version.
        if (!httpDnsCore.hasCachedHost(host)){
            logger.log("Glsb Command Handler","ignore host cmd by not in the white list")
            return
        }
        logger.log("Glsb Command Handler","will execute host cmd:${nameOf(info.cmd)} info:$info")
        when (info.cmd){
            // For commands 1, 3 and 4 the version is stored only if the resolver call succeeds;
            // commands 2 and 6 always store it.
            CMD_RESET_DN_UNIT_SET_1-> if (httpDnsCore.resolveAllnet(host,true))prefs.setHostVersion(host,info.version)
            CMD_FORCE_LOCAL_DNS_2->{
                prefs.edit().putBoolean("gslb_force_local_dns_$host",true).apply()
                prefs.setHostVersion(host,info.version)
            }
            CMD_RESET_IP_LIST_3->if (httpDnsCore.isLocalResolvable(host,true))prefs.setHostVersion(host,info.version)
            CMD_DIRECT_DN_UNIT_SET_4->{
                val args=info.args
                // Needs at least three arguments but passes only the first; the expiry is
                // TimeUtil.now() plus 3,600,000.
                if (NullDefaults.intOrZero(args?.size) >=3 && httpDnsCore.resolveAllnetUnit(host, NullDefaults.stringOrEmpty(args!![0]), TimeUtil.now()+60*60*1000,ProxyType.TYPE_HTTP.code.toString(),true)){
                    prefs.setHostVersion(host,info.version)
                }
            }
            CMD_RESUME_HTTP_DNS_6->{
                prefs.edit().putBoolean("gslb_force_local_dns_$host",false).apply()
                prefs.setHostVersion(host,info.version)

            }
        }

    }
    /**
     * apply() writes to disk in the background, and later getLong calls already see the new value.
     */
    private fun SharedPreferences.setGlobalVersion(version: Long){
        edit().putLong(GLOBAL_VERSION_KEY,version).apply()
    }

    private fun SharedPreferences.setHostVersion(host: String,value:Long){
        edit().putLong(HOST_VERSION_KEY_PREFIX+host,value).apply()

    }

}
