/*
 * Adapts a RequestHandler to ICloudHttpClient, passing each request straight to handle and
 * returning its result.
 */
package app.jalrinia

import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.ICloudHttpClient
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse

class RequestHandlerHttpClient(private val requestHandler: RequestHandler) : ICloudHttpClient {
    override fun sendRequest(request: IRequest): IResponse {
        return requestHandler.handle(request)
    }

}
