package app.common.iinterface

/**
 * Reads the headers of each response; [headerGet] returns the value of one header, or null.
 */
interface ResponseHeaderInterceptor {
    fun onResponseHeader(url: String, headerGet: (String) -> String?)
}
