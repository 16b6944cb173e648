package app.net.adapter

import com.heytap.nearx.taphttp.statitics.bean.CallStat
import e.I
import e.f_2
import net.zalrorix.request.TimingRecord

/**
 * Each accessor returns null, or does nothing, when the call is not an I.
 */
object CallStats {
    @JvmStatic
    fun getCallStat(call: f_2): CallStat? {
        return (call as? I)?.e_3
    }

    @JvmStatic
    fun getRequestMetrics(call: f_2?): TimingRecord? {
        return (call as? I)?.d
    }

    @JvmStatic
    fun getConnectionId(call: f_2?): Int? {
        return (call as? I)?.c()
    }

    @JvmStatic
    fun setCallStat(call: f_2, callStat: CallStat) {
        (call as? I)?.let {
            it.e_3 = callStat
        }
    }
}
