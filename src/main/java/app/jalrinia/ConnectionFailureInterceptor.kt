/*
 * Watches each call's outcome and reports it to the retry component, keyed by the URL host and the
 * target IP. intercept forwards the call. A returned response goes through reportResponseStatus.
 * Connect failures and timeouts, whether thrown directly or wrapped in a RouteException, go
 * straight to reportFailure and are then rethrown. reportFailure sends nothing unless the
 * DeviceInfo2 component reports enabled and a RetryComponent exists.
 */
package app.jalrinia

import app.common.component.DeviceInfo2
import app.common.component.RetryComponent
import net.zalrorix.request.RequestAttachInfo
import app.util.NullDefaults
import com.heytap.nearx.taphttp.core.HeyCenter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RouteException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * 监听请求的结果,用于标记或者解除
 */
class ConnectionFailureInterceptor(private val heyCenter: HeyCenter?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            reportResponseStatus(request, response)
            return response
        } catch (e: ConnectException) {
            reportFailure(request, NullDefaults.stringOrEmpty(e.toString()), false)
            // Rethrown so the caller sees the same outcome; the report is only a side effect.
            throw e
        } catch (e: SocketTimeoutException) {
            heyCenter?.logger?.w("SpecialConnectionStub", "will mark failed when SocketTimeoutException")
            reportFailure(request, NullDefaults.stringOrEmpty(e.toString()), false)
            throw e
        } catch (e: RouteException) {
            // Only a RouteException caused by a connect failure or a timeout is reported, and the
            // text sent is the RouteException's own, not its cause's. Any other cause is rethrown
            // unreported.
            e.cause?.let { cause ->
                when (cause) {
                    is ConnectException, is SocketTimeoutException -> reportFailure(request,
                            NullDefaults.stringOrEmpty(e.toString()),
                            false
                    )
                    else -> Unit
                }
            }
            throw e
        }
    }

    private fun reportResponseStatus(request: Request, response: Response) {
        val statusCode = response.code()
        var markSuccess = true
        when (statusCode) {
            // These codes are reported as not successful even though a response arrived. Any other
            // code, such as 200 or 404, is reported with markSuccess true through the same
            // reportFailure call.
            399, 501, 502, 503, 504 -> markSuccess = false
            else -> {

            }
        }
        reportFailure(request, "rsp code $statusCode", markSuccess)
    }

    private fun reportFailure(
        request: Request,
        cause: String,
        markAsSuccess: Boolean
    ) {
        val deviceInfo = heyCenter?.getComponent(DeviceInfo2::class.java)
        // The target IP comes from the request's RequestAttachInfo tag and goes through
        // NullDefaults.stringOrEmpty before it is sent. The host always comes from the request
        // URL.
        val requestAttachInfo = request.tag(RequestAttachInfo::class.java)
        val retryComp = heyCenter?.getComponent(RetryComponent::class.java)
        if (deviceInfo?.isEnabled() == true && retryComp != null) {
            retryComp.reportFailure(
                    request.url().host(),
                    NullDefaults.stringOrEmpty(requestAttachInfo?.targetIp),
                    markAsSuccess,
                    cause
            )
        }
    }

}
