/*
 * Three-valued state whose codes are -1 for NONE, 1 for TRUE and 0 for FALSE.
 */
package net.zalrorix.request

enum class TriState(val code: Int) {
  NONE(-1), TRUE(1), FALSE(0);

}
