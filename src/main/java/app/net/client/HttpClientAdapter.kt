/*
 * Runs an IRequest synchronously on a lazily built OkHttpClient and turns the OkHttp response into
 * an IResponse. handle appends the request's params to its URL, copies headers through ScanTask
 * and reads the whole body. It also records the attach info's target IP into the request's
 * configs, which the IResponse carries.
 */
package app.net.client

import app.net.UrlBuilder
import app.net.adapter.RequestConfig
import app.net.adapter.ScanTask
import app.util.NullDefaults
import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import okhttp3.OkHttpClient
import okhttp3.Headers
import okhttp3.Request
import java.util.concurrent.TimeUnit

class HttpClientAdapter : RequestHandler {
    /**
     * Built once, on first access to client, with 3000 ms connect, write and read timeouts.
     */
    private val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .connectTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .build()
    }
    val client: OkHttpClient by clientLazy

    override fun handle(request: IRequest): IResponse {
        val urlBuilder = UrlBuilder(request.getUrl())
        urlBuilder.addParams(request.getParams())
        val req =
            Request.Builder().url(urlBuilder.build())
                .headers(ScanTask.toHeaders(request.getHeader())).build()
        val response = this.client.newCall(req).execute()
        val headers: Headers = response.headers()
        val map: Map<String, String> = ScanTask.toMap(headers)
        val body = response.body()
        // The body is read before returning, so the suppliers below only hand back these stored
        // values.
        val data = body?.bytes()
        val dataLength = body?.contentLength()
        val targetIp: String? = RequestConfig.getTag(req)
        request.getConfigs().put("targetIp", NullDefaults.stringOrEmpty(targetIp))
        return IResponse(response.code(), "", map, {
            data
        }, {
            dataLength
        }, request.getConfigs())
    }

    companion object
}
