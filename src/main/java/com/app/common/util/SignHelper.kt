package com.app.common.util

import com.heytap.baselib.MD5

/**
 * Signature of ext-DNS requests: the MD5 hex digest of the signed text.
 */
object SignHelper {
    fun sign(source: String): String? = if (source.isEmpty()) null else MD5.md5(source)
}
