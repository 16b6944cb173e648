/*
 * Records epoch-millisecond timestamps for the stages of a request; the mark methods stamp fields
 * with the current time and return the record so calls can be chained. A zero field means that
 * stage was never marked. The durations are plain differences with no guard, so an unmarked end
 * stamp yields a negative result.
 */
package net.zalrorix.request

import java.text.SimpleDateFormat
import java.util.Locale

class TimingRecord {
  var startTime: Long = 0L
  var connectTime: Long = 0L
  var dnsTime: Long = 0L
  var sendTime: Long = 0L
  var requestTime: Long = 0L
  var firstByteTime: Long = 0L
  var responseStartTime: Long = 0L
  var responseEndTime: Long = 0L
  var sendEndTime: Long = 0L
  val dateFormat =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.getDefault())

  /** Sets the first-byte time if unset and closes a started but unfinished response window. */
  fun markFirstResponse(): TimingRecord {
    val cur = System.currentTimeMillis()
    if (firstByteTime == 0L) {
      firstByteTime = cur
    }
    if (responseStartTime > 0 && responseEndTime == 0L) {
      responseEndTime = cur
    }
    return this
  }

  fun markDns(): TimingRecord {
    dnsTime = System.currentTimeMillis()
    return this
  }

  fun markConnect(): TimingRecord {
    connectTime = System.currentTimeMillis()
    return this
  }

  fun markSendEnd(): TimingRecord {
    sendEndTime = System.currentTimeMillis()
    return this
  }

  fun markFirstByte(): TimingRecord {
    firstByteTime = System.currentTimeMillis()
    return this
  }

  fun markRequest(): TimingRecord {
    requestTime = System.currentTimeMillis()
    return this
  }

  val requestDuration: Long
    get() {
      // Time from markRequest to the first byte; for example, request at 1000 and first byte at
      // 1250 gives 250.
      return firstByteTime - requestTime
    }

  fun markStart(): TimingRecord {
    startTime = System.currentTimeMillis()
    return this
  }

  fun markResponseEnd(): TimingRecord {
    responseEndTime = System.currentTimeMillis()
    return this
  }

  fun markResponseStart(): TimingRecord {
    responseStartTime = System.currentTimeMillis()
    return this
  }

  val responseDuration: Long
    get() {
      // For example, start 2000 and end 2600 gives 600; if markFirstResponse closed the window,
      // the end is that first-response time.
      return responseEndTime - responseStartTime
    }

  /**
   * Copies all nine timestamps; a null source leaves this record unchanged, and dateFormat is not
   * copied.
   */
  fun copyFrom(other: TimingRecord?) {
    if (other != null) {
      startTime = other.startTime
      connectTime = other.connectTime
      dnsTime = other.dnsTime
      sendTime = other.sendTime
      requestTime = other.requestTime
      firstByteTime = other.firstByteTime
      responseStartTime = other.responseStartTime
      responseEndTime = other.responseEndTime
      sendEndTime = other.sendEndTime
    }
  }
}
