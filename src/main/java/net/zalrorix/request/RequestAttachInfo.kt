/*
 * Mutable per-request state tied to a target IP: port, timeout, retry and error values, three
 * holder objects, two booleans and three TriState slots.
 */
package net.zalrorix.request

class RequestAttachInfo(var targetIp: String = "") {
  var port: Int = 0
  var timeout: Int = 0
  var retries: Int = 0
  var lastError: Int = 0
  val counter = Counter(0)
  val box = IntBox(0)
  val countFlag = CountFlag(0)
  var active: Boolean = true
  var enabled: Boolean = true
  var primaryState: TriState = TriState.NONE
  var secondaryState: TriState = TriState.NONE
  var tertiaryState: TriState = TriState.NONE

  /**
   * Only targetIp counts for equality and hashing, so two records with different ports or states
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    return this === other || (other is RequestAttachInfo
        && this.targetIp == other.targetIp
        )
  }

  override fun hashCode(): Int {
    return targetIp.hashCode()
  }

  override fun toString(): String {
    return "RequestAttachInfo(targetIp=${this.targetIp})"
  }
}
