/*
 * Holds a TimingRecord and an optional socket address; copy() copies the timing values into a
 * fresh record and reuses the address reference.
 */
package net.zalrorix.request

import java.net.InetSocketAddress

class ConnectionRecord {
  val timing = TimingRecord()

  var address: InetSocketAddress? = null

  fun copy(): ConnectionRecord {
    val result = ConnectionRecord()
    result.timing.copyFrom(this.timing)
    result.address = this.address
    return result
  }

  fun setTiming(other: TimingRecord?) {
    timing.copyFrom(other)
  }
}
