package lib.net.common.component

/**
 * Gives the headers to set on a request to [url]; an empty value removes the header.
 */
interface HeaderProvider {
    fun getHeaders(url: String): Map<String, String>
}
