package httpdns.whitelist

import com.heytap.httpdns.whilteList.DomainWhiteEntity

/**
 * Accepts only a white list that is neither null nor empty.
 */
object NonEmptyPredicate : (List<DomainWhiteEntity>?) -> Boolean {
    override fun invoke(whiteList: List<DomainWhiteEntity>?): Boolean {
        // Null and empty lists both give false; any other list gives true.
        return !whiteList.isNullOrEmpty()
    }
}
