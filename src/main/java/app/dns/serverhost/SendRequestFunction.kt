/*
 * Sends a request through a request handler as a function value. Its argument is ignored, and the
 * request captured at construction is the one handled.
 */
package app.dns.serverhost

import app.common.iinterface.RequestHandler
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse

class SendRequestFunction(private val request: IRequest, private val requestHandler: RequestHandler) :
    (IRequest) -> IResponse {
    override fun invoke(p1: IRequest): IResponse {
        return requestHandler.handle(request)
    }
}
