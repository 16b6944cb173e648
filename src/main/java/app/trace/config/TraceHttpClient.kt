/*
 * Adapts a RequestHandler to ICloudHttpClient. Each IRequest is passed straight to
 * delegate.handle, and its response is returned unchanged, so cloud-control traffic goes through
 * that handler.
 */
package app.trace.config

import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.ICloudHttpClient
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse

/**
 * 将[.handleRequest]转换成[ICloudHttpClient]接口
 */
class TraceHttpClient(private val delegate: RequestHandler) : ICloudHttpClient {
    override fun sendRequest(request: IRequest): IResponse {
        return delegate.handle(request)
    }
}
