package app.net.adapter

import com.heytap.nearx.taphttp.statitics.bean.CallStat
import okhttp3.Call
import okhttp3.RealCall
import net.zalrorix.request.TimingRecord

/**
 * Each accessor returns null, or does nothing, when the call is not a RealCall.
 */
object CallStats {
    @JvmStatic
    fun getCallStat(call: Call): CallStat? {
        return (call as? RealCall)?.e_3
    }

    @JvmStatic
    fun getRequestMetrics(call: Call?): TimingRecord? {
        return (call as? RealCall)?.d
    }

    @JvmStatic
    fun getConnectionId(call: Call?): Int? {
        return (call as? RealCall)?.c()
    }

    @JvmStatic
    fun setCallStat(call: Call, callStat: CallStat) {
        (call as? RealCall)?.let {
            it.e_3 = callStat
        }
    }
}
