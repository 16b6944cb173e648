package httpdns.whitelist

import com.heytap.httpdns.whilteList.DomainWhiteEntity
import app.dns.serverhost.ServerResponse

/**
 * Turns the comma-separated host list in a response body into white list entities.
 */
object ListParser : (ServerResponse?) -> List<DomainWhiteEntity>? {
    override fun invoke(input: ServerResponse?): List<DomainWhiteEntity>? {
        // A null response or body gives null, not an empty list. Entries are not trimmed, so
        // "a.com, b.com" yields " b.com".
        val originalList = input?.body?.split(",")

        return originalList?.map { DomainWhiteEntity(it) }
    }
}
