package com.heytap.baselib.net

import app.common.iinterface.RequestHandler
import com.heytap.nearx.taphttp.core.HeyCenter

/**
 * HTTP client of the cloud-config SDK.
 */
interface ICloudHttpClient {
    fun sendRequest(request: IRequest): IResponse

    companion object {
        /** Sends through the RequestHandler service registered with HeyCenter. */
        val DEFAULT: ICloudHttpClient = object : ICloudHttpClient {
            override fun sendRequest(request: IRequest): IResponse =
                HeyCenter.getService(RequestHandler::class.java)?.handle(request)
                    ?: throw java.io.IOException("no RequestHandler service registered")
        }
    }
}
