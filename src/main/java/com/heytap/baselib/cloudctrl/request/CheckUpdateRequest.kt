/*
 * Builds a check-update request from the configured items, product id and device match conditions,
 * sends it through the HTTP client and decodes the reply. The request is encoded by its ADAPTER,
 * gzipped, URL-safe Base64 encoded and passed as the body query parameter, and the reply body is
 * gunzipped and decoded. Sending runs in the map step after observeOn(Scheduler.io()). Caught IO
 * and timeout errors are logged and, like unsuccessful or empty replies, yield a response built
 * with -1.
 */
package com.heytap.baselib.cloudctrl.request

import app.common.Logger
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigItem
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigRequest
import com.heytap.baselib.cloudctrl.bean.CheckUpdateConfigResponse
import com.heytap.baselib.cloudctrl.device.MatchConditions
import com.heytap.baselib.cloudctrl.observable.Observable
import com.heytap.baselib.cloudctrl.observable.Scheduler
import java.util.Base64
import com.heytap.baselib.net.ICloudHttpClient
import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse

import okio.GzipSink
import okio.GzipSource
import okio.buffer
import okio.sink
import okio.source

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeoutException

class CheckUpdateRequest(
        val client: ICloudHttpClient,
        val logger: Logger,
        val updateUrl: String,
        val productId: Long,
        val items: List<CheckUpdateConfigItem>,
        val matchConditions: MatchConditions
) {


    /**
     * The map step calls sendCheckUpdateRequest, so for caught failures the Observable emits the
     * -1 response rather than an error.
     */
    fun requestUpdateConfig(): Observable<CheckUpdateConfigResponse> {
        return Observable.just {
            CheckUpdateConfigRequest(
                    items,
                    matchConditions.package_name,
                    matchConditions.version_code,
                    matchConditions.build_number,
                    matchConditions.channel_id,
                    matchConditions.platform_brand,
                    matchConditions.platform_os_version,
                    matchConditions.platform_android_version,
                    matchConditions.model,
                    productId,
                    matchConditions.regionCode)
        }.observeOn(Scheduler.io())
                .map {
                    sendCheckUpdateRequest(it)
                }
    }

    private fun sendCheckUpdateRequest(request: CheckUpdateConfigRequest): CheckUpdateConfigResponse {
        val url = updateUrl;
        // The URL-safe alphabet keeps + and / out of the query string, though '=' padding is still
        // emitted.
        val requestBody = Base64.getUrlEncoder().encodeToString(gzip(CheckUpdateConfigRequest.ADAPTER.encode(request)))
        val requestUrl = url.toUrl(requestBody)
        val okRequest = IRequest.Builder().url(requestUrl).build()
        var response: IResponse
        try {
            response = client.sendRequest(okRequest)
            // A failed status or missing body skips decoding and is not logged, falling through to
            // the -1 response.
            if (response.isSuccess && response.body() != null) {
                val responseBean = CheckUpdateConfigResponse.ADAPTER.decode(unGzip(response.body()!!))
                print("url: ${okRequest.getUrl()} \n request: $request \n response $responseBean");
                return responseBean
            }
        } catch (e: IOException) {
            // This calls the private error helper below, which only logs, because a member takes
            // precedence over the standard library error() that would throw.
            error("url: ${okRequest.getUrl()} , request: $request \n error :$e ")
        } catch (e: TimeoutException) {
            error("url: ${okRequest.getUrl()} , request: $request \n error :$e  ")
        }

        // -1 marks a failed request
        return CheckUpdateConfigResponse(-1)
    }


    /**
     * Joins with & when the URL already has a query, e.g. /update?v=1 gives /update?v=1&body=abc,
     * while /update gives /update?body=abc.
     */
    private fun String.toUrl(requestStr: String): String {
        return if (this.contains("?")) {
            "${this}&body=${requestStr}";
        } else {
            "${this}?body=${requestStr}";
        }
    }

    private fun unGzip(bytes:ByteArray): ByteArray {
        val gunzip = GzipSource(ByteArrayInputStream(bytes).source()).buffer()
        val byteArray = gunzip.readByteArray()
        gunzip.close()
        return byteArray
    }

    /**
     * The sink must be closed before toByteArray so the gzip trailer is written; reading the array
     * earlier would return truncated output.
     */
    private fun gzip(bytes: ByteArray): ByteArray {
        val baos = ByteArrayOutputStream(bytes.size)
        try {
            val gzipSink = GzipSink(baos.sink()).buffer()
            try {
                gzipSink.write(bytes)
            } finally {
                gzipSink.close()
            }
            return baos.toByteArray()
        } finally {
            baos.close()
        }
    }

    private fun print(any: Any?,  tag: String = "CheckUpdateRequest") {
        logger.log(tag, any.toString())
    }


    private fun error(any: Any, tag: String = "CheckUpdateRequest") {
        logger.error(tag, any.toString())
    }


}
