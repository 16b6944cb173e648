/*
 * Holds a server request's path, enabled flag, headers and params, plus an optional
 * response-to-RESULT mapper and result filter, both null until set.
 */
package app.dns.serverhost

/**
 * @description 用于保存服务端请求的参数
 */
class RequestBuilder<RESULT>(
    val path: String,
    val enabled: Boolean = false,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val params: MutableMap<String, String> = mutableMapOf()
) {
    var responseMapper: ((ServerResponse?) -> RESULT?)? = null
        private set
    var resultFilter: ((RESULT?) -> Boolean)? = null
        private set

    fun setResultFilter(action: (RESULT?) -> Boolean) {
        resultFilter = action
    }

    /**
     * Returns this for chaining; the filter and param setters return nothing.
     */
    fun setResponseMapper(action: (ServerResponse?) -> RESULT?): RequestBuilder<RESULT> {
        responseMapper = action
        return this
    }

    fun putParam(name: String, value: String) {
        params[name] = value
    }
}
