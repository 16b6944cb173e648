package app.net.client

import app.net.UrlBuilder
import app.net.adapter.RequestConfig
import app.net.adapter.ScanTask
import app.util.NullDefaults
import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import okhttp3.OkHttpClient
import e.J
import e.z
import java.util.concurrent.TimeUnit

class HttpClientAdapter : RequestHandler {
    /**
     * Built on the first use of client, then shared by every handle call.
     */
    private val clientLazy: Lazy<OkHttpClient> = lazy {
        OkHttpClient.Builder()
            .a(3000, TimeUnit.MILLISECONDS)
            .b(3000, TimeUnit.MILLISECONDS)
            .c(3000, TimeUnit.MILLISECONDS)
            .a()
    }
    val client: OkHttpClient by clientLazy

    override fun handle(request: IRequest): IResponse {
        val urlBuilder = UrlBuilder(request.getUrl())
        urlBuilder.addParams(request.getParams())
        val req =
            J.a_2().b(urlBuilder.build())
                .a(ScanTask.toHeaders(request.getHeader())).a()
        // Runs synchronously; exceptions propagate to the caller.
        val response = this.client.a(req).execute()
        val headers: z = response.p()
        val map: Map<String, String> = ScanTask.toMap(headers)
        val body = response.g
        // Data and length are read once here; the lambdas below only return these captured values.
        val data = body?.b()
        val dataLength = body?.o()
        val targetIp: String? = RequestConfig.getTag(req)
        // Stored as an empty string when no target ip was recorded.
        request.getConfigs().put("targetIp", NullDefaults.stringOrEmpty(targetIp))
        return IResponse(response.c, "", map, {
            data
        }, {
            dataLength
        }, request.getConfigs())
    }

    companion object
}
