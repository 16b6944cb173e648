/*
 * A single app-wide set of strings, backed by a copy-on-write set for concurrent reads.
 */
package httpdns.config

import java.util.concurrent.CopyOnWriteArraySet

object WhiteList : CopyOnWriteArraySet<String>()
