/*
 * Mutable holder for one Int whose value can be changed in place.
 */
package net.zalrorix.request

class IntBox(var value: Int)
