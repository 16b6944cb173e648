/*
 * Lets registered header hooks rewrite outgoing tap requests and read incoming response headers.
 * When RetryCounterHelper treats a request as a tap request, each request-header interceptor on
 * heyCenter is asked for headers by URL. The results are merged into one rebuilt request; other
 * requests pass unchanged. After the call proceeds, each response-header interceptor gets the
 * original URL and a lookup into the response headers. Failures are logged and rethrown.
 */
package app.jalrinia

import app.jalrinia.support.RetryCounterHelper
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 用请求头拦截器改写 tap 请求的请求头, 并把响应头交给响应头拦截器.
 */
class HeaderInterceptor(val heyCenter: HeyCenter?) : Interceptor {

    /**
     * Resolved once on first use, so a logger set on heyCenter after that point is not picked up.
     */
    private val logger by lazy {
        heyCenter?.logger
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request0: Request = chain.request()
        var request = request0
        if (RetryCounterHelper.isTapRequest(request0)) {
            request0.let {
                heyCenter?.reqHeaderInterceptors?.let { interceptors ->
                    val builder = request0.newBuilder()
                    // Interceptors run in list order and header() replaces any existing value, so
                    // when two interceptors return the same key, the later one wins. An empty
                    // value removes the header instead.
                    for (requestHeaderInterceptor in interceptors) {
                        requestHeaderInterceptor.getHeaders(it.url().toString()).forEach { (key, value) ->
                            if (value.isNotEmpty()) {
                                builder.header(key, value)
                            } else {
                                builder.removeHeader(key)
                            }
                        }
                    }
                    // The request is rebuilt only when heyCenter has a request-header interceptor
                    // list; otherwise request stays request0.
                    request = builder.build()
                }
            }
        }
        logger?.d(
            TAG,
            "request online : url:${request.url()},\n "
        )
        logger?.d(
                TAG,
                "request online:host${request.url().host()} \n headers ${request.headers()}"
        )
        try {
            return chain.proceed(request).also { response ->
                heyCenter?.rspHeaderInterceptors?.let {
                    for (responseHeaderInterceptor in it) {
                        // Response hooks get request0's URL rather than the rewritten request's.
                        // They read headers on demand through the lambda instead of receiving a
                        // copied map.
                        responseHeaderInterceptor.onResponseHeader(request0.url().toString()) { name ->
                            response.header(name)
                        }
                    }
                }
                logger?.d(
                    TAG,
                    "response online : code:${response.code()} ,url:${request0.url()}"
                )
                logger?.d(
                    TAG,
                    "response online: host:${request0.url().host()},headers:${response.headers()}"
                )
            }
        } catch (e: Throwable) {
            // Any Throwable from the chain or from the response hooks is logged and rethrown
            // unchanged.
            logger?.log(TAG, "call server failed", e)
            throw e
        }
    }

    companion object {
        private const val TAG = "SpecialCallServerStub"
    }

}
