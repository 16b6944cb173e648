/*
 * Holds three string codes as private mutable fields in a companion object. Each is exposed
 * read-only through a getter that returns the field's current value, so any later change to a
 * field shows in its getter.
 */
package httpdns.config

class ErrorCodes {

    companion object ErrorCodesReader {
        private var CODE_HOST_NOT_IN_WHITE_LIST = "CODE_HOST_NOT_IN_WHITE_LIST"
        private var CODE_FORCE_LOCAL = "CODE_FORCE_LOCAL"
        private var DOMAIN_UNIT_SET = "DOMAIN_UNIT_SET"

        val domainUnitSet: String
            get() = DOMAIN_UNIT_SET
        val codeForceLocal: String
            get() = CODE_FORCE_LOCAL
        val codeHostNotInWhiteList: String
            get() = CODE_HOST_NOT_IN_WHITE_LIST
    }


}
