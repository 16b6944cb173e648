package com.heytap.baselib.net

/**
 * Response of a RequestHandler: status [code], [message], [headers], the body and its length read
 * lazily through [bodyFunction] / [contentLengthFunction], and the request's configs.
 */
class IResponse(
    val code: Int,
    val message: String,
    val headers: Map<String, String>,
    private val bodyFunction: () -> ByteArray?,
    private val contentLengthFunction: () -> Long?,
    private val configs: Map<String, Any?>
) {
    val isSuccess: Boolean
        get() = code in 200..299

    fun body(): ByteArray? = bodyFunction()

    fun contentLength(): Long? = contentLengthFunction()

    fun config(key: String): Any? = configs[key]
}
