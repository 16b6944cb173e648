package app.common.iinterface

import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse

/**
 * Sends one SDK request (DNS server, cloud config, trace upload) and returns its response;
 * app.net.client.HttpClientAdapter does it over OkHttp.
 */
interface RequestHandler {
    fun handle(request: IRequest): IResponse
}
