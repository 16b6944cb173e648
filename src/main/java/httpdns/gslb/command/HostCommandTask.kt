/*
 * Runs applyCommands for one host on the executor, claiming the host in runningHosts first and
 * releasing it in finally, so that an exception does not block later headers.
 */
package httpdns.gslb.command

import android.net.Uri

internal class HostCommandTask(private val handler: GslbCommandHandler, private val host:String,
                               private val headerValue: String,
                               private val url: Uri,
                               private val list: List<String>):Runnable {
    override fun run() {
       // only one command run per host at a time
       val old= handler.runningHosts.putIfAbsent(host,headerValue)
        // A null previous value means this task claimed the host; any other value means another
        // run owns it, so this task does nothing.
        if (old.isNullOrEmpty()){
            try {
                handler.applyCommands(url,list)
            } finally {
                handler.runningHosts.remove(host)
            }
        }

    }

}
