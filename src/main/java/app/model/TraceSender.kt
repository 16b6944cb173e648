/*
 * Defines the trace sender contract: a sample ratio, uploading a finished segment, and wrapping
 * one request's execution so its segment is recorded.
 */
package app.model

import com.heytap.baselib.net.IRequest
import com.heytap.baselib.net.IResponse
import java.io.IOException

/**
 * 全链路追踪发送者接口
 */
interface TraceSender {

    fun getSampleRatio(): Int

    fun upload(segment: TraceSegment)

    @Throws(IOException::class)
    fun intercept(request: IRequest, method: String, processChain: (IRequest) -> IResponse): IResponse
}
