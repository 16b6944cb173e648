package app.dns.serverhost

import app.common.Logger
import com.heytap.baselib.net.IResponse
import httpdns.config.DnsEnv

/**
 * Text reply of an HTTP-DNS server: success flag, body and error message.
 */
class ServerResponse(val isSuccess: Boolean, val body: String?, val message: String?) {
    /** The body, for parsers of JSON replies. */
    val data: String?
        get() = body

    override fun toString(): String = "ServerResponse(isSuccess=$isSuccess, body=$body, message=$message)"

    companion object {
        /**
         * Reads [response] of [url]; with [logBody] the reply body is logged under [tag].
         */
        fun fromResponse(tag: String, url: String, response: IResponse, logBody: Boolean, env: DnsEnv, logger: Logger?): ServerResponse {
            val body = response.body()?.toString(Charsets.UTF_8)
            val message = if (response.isSuccess) response.message else "code ${response.code} ${response.message}".trim()
            if (logBody) {
                logger?.log(tag, "$env response of $url: code ${response.code}, body $body")
            }
            return ServerResponse(response.isSuccess, body, message)
        }
    }
}
