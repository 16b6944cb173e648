/*
 * Forwards each OkHttp call event to an optional wrapped listener and to an optional event
 * dispatcher, and ties selected events to per-call timing marks and HttpStatHelper statistics.
 * Each override calls super, then the delegate, then dispatches an HttpEvent with a new
 * CallComponentProvider, so dispatcher handlers can reach the request's tags. callStart creates a
 * CallStat and binds it to the call in CallTimingStore. Later events fetch it from there to report
 * connection, response and failure data, and skip that reporting when none was bound.
 */
package app.jalrinia

import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.bean.CallStat
import lib.net.cloud.bridge.record.CallTimingStore
import lib.net.cloud.bridge.record.RequestInfoRecorder
import lib.net.common.HttpEvent
import lib.net.common.component.ComponentProvider
import lib.net.common.component.EventDispatcher
import net.zalrorix.request.ProxyType
import app.util.NullDefaults.intOrZero
import app.util.NullDefaults.stringOrEmpty
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * All three collaborators are nullable; a null one is skipped through ?., so the listener still
 * runs with any subset present.
 */
class StatEventListener(
    private val delegate: EventListener?,
    private val listener: EventDispatcher?, private val statHelper: HttpStatHelper?
) : EventListener() {
    /**
     * The send-end mark comes after the delegate and dispatcher have seen CALL_END; the CallStat
     * is not closed here but in responseHeadersEnd or callFailed.
     */
    override fun callEnd(call: Call) {
        super.callEnd(call)
        delegate?.callEnd(call)
        listener?.dispatch(HttpEvent.CALL_END, componentProvider(call))
        CallTimingStore.timingOf(call)?.markSendEnd()
    }

    override fun callStart(call: Call) {
        super.callStart(call)
        delegate?.callStart(call)
        listener?.dispatch(HttpEvent.CALL_START, componentProvider(call))
        CallTimingStore.timingOf(call)?.markStart()
        val url = call.request().url()
        // The CallStat returned here is stored per call so connectionAcquired, connectFailed,
        // responseHeadersEnd and callFailed can report on it; a null statHelper or a null result
        // leaves nothing bound.
        statHelper?.callStart(url.host(), url.c())?.let {
            bindCallStat(call, it)
        }
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
        delegate?.requestBodyStart(call)
        listener?.dispatch(HttpEvent.REQUEST_BODY_START, componentProvider(call))
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        delegate?.requestHeadersStart(call)
        listener?.dispatch(HttpEvent.REQUEST_HEADER_START, componentProvider(call))
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
        delegate?.responseBodyStart(call)
        listener?.dispatch(HttpEvent.RESPONSE_BODY_START, componentProvider(call))
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
        delegate?.responseHeadersStart(call)
        listener?.dispatch(HttpEvent.RESPONSE_HEADER_START, componentProvider(call))
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        delegate?.secureConnectStart(call)
        listener?.dispatch(HttpEvent.SECURE_CONNECT_START, componentProvider(call))
        CallTimingStore.timingOf(call)?.markResponseStart()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        delegate?.callFailed(call, ioe)
        listener?.dispatch(HttpEvent.CALL_FAILED, componentProvider(call), ioe)
        CallTimingStore.timingOf(call)?.markSendEnd()

        // The exception is recorded before the stat is closed with false, the counterpart of the
        // true passed from responseHeadersEnd.
        getCallStat(call)?.let { callStat ->
            statHelper?.callException(callStat, ioe)
            statHelper?.callEnd(callStat, false)
        }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
        delegate?.connectionReleased(call, connection)
        listener?.dispatch(
            HttpEvent.CONNECTION_RELEASED,
            componentProvider(call), connection
        )
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        delegate?.responseBodyEnd(call, byteCount)
        listener?.dispatch(HttpEvent.RESPONSE_BODY_END, componentProvider(call), byteCount)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        delegate?.requestHeadersEnd(call, request)
        listener?.dispatch(HttpEvent.REQUEST_HEADER_END, componentProvider(call), request)
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
        delegate?.requestBodyEnd(call, byteCount)
        listener?.dispatch(HttpEvent.REQUEST_BODY_END, componentProvider(call), byteCount)
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)
        delegate?.dnsStart(call, domainName)
        listener?.dispatch(
            HttpEvent.DNS_START, componentProvider(call),
            domainName
        )
        CallTimingStore.timingOf(call)?.markConnect()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        delegate?.dnsEnd(call, domainName, inetAddressList)
        listener?.dispatch(
            HttpEvent.DNS_END, componentProvider(call),
            domainName, inetAddressList
        )
        CallTimingStore.timingOf(call)?.markDns()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        super.connectStart(call, inetSocketAddress, proxy)
        delegate?.connectStart(call, inetSocketAddress, proxy)
        listener?.dispatch(
            HttpEvent.CONNECTION_START, componentProvider(call),
            inetSocketAddress, proxy
        )
        CallTimingStore.timingOf(call)?.markRequest()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)
        delegate?.connectionAcquired(call, connection)
        // Unlike CONNECTION_RELEASED, this event carries the connection's socket rather than the
        // connection itself.
        listener?.dispatch(
            HttpEvent.CONNECTION_ACQUIRED,
            componentProvider(call), connection.socket()
        )

        // call Acquire Conn
        getCallStat(call)?.let { callStat ->
            val dnsType = connection.route()?.d ?: ProxyType.TYPE_LOCAL.code

            // The proxy type comes from the route's d value, or the local code when the route or
            // that value is null, and the address is an empty string when the socket has no inet
            // address.
            statHelper?.connAcquire(
                callStat, connection.socket()?.inetAddress?.hostAddress.stringOrEmpty(),
                ProxyType.factory.fromCode(dnsType)
            )
        }

        // 记录请求信息
        connection.socket().inetAddress?.hostAddress.stringOrEmpty().let {
            // The IP is recorded for every acquired connection, whether or not a CallStat exists.
            RequestInfoRecorder.recordIp(call.request(), it)
        }
    }

    override fun connectEnd(
        call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        delegate?.connectEnd(call, inetSocketAddress, proxy, protocol)

        // A null protocol is replaced by a plain Any(), so dispatch gets a non-null object in that
        // position, followed by the full request url.
        listener?.dispatch(
            HttpEvent.CONNECTION_END, componentProvider(call), inetSocketAddress, proxy,
            protocol ?: Any(), call.request().url().toString()
        )
        CallTimingStore.timingOf(call)?.markFirstByte()
    }

    override fun connectFailed(
        call: Call, inetSocketAddress: InetSocketAddress,
        proxy: Proxy, protocol: Protocol?, ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        delegate?.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        listener?.dispatch(
            HttpEvent.CONNECTION_FAILED, componentProvider(call),
            inetSocketAddress, proxy, ioe
        )

        CallTimingStore.timingOf(call)?.markFirstResponse()

        // 记录 connection 失败事件
        val timing = CallTimingStore.callStatOf(call) ?: return

        // Reached only when a CallStat is bound; the proxy code stored for the call is mapped to a
        // ProxyType through the same factory connectionAcquired uses. OkHttp can report several
        // failed routes for one call, and each failure is reported on its own.
        val proxyCode = CallTimingStore.proxyCodeOf(call).intOrZero()
        val proxyType = ProxyType.factory.fromCode(proxyCode)
        statHelper?.connFailed(
            timing, inetSocketAddress.address?.hostAddress.stringOrEmpty(), proxyType, ioe
        )
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        delegate?.secureConnectEnd(call, handshake)

        // As in connectEnd, a null handshake is passed on as Any(), followed by the request url.
        listener?.dispatch(
            HttpEvent.SECURE_CONNECT_END, componentProvider(call),
            handshake ?: Any(), call.request().url().toString()
        )

        CallTimingStore.timingOf(call)?.markResponseEnd()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        delegate?.responseHeadersEnd(call, response)
        listener?.dispatch(
            HttpEvent.RESPONSE_HEADER_END, componentProvider(call),
            response
        )

        // 记录 http statusCode
        RequestInfoRecorder.recordStatusCode(call.request(), response.code().intOrZero())

        getCallStat(call)?.let { callStat ->
            val code = response.code().intOrZero()
            statHelper?.callResponseHeadersEnd(callStat, code)
            // Codes 300 to 399 leave the stat open: a 302 that OkHttp follows within the same call
            // produces another responseHeadersEnd, and its final code, e.g. 200 or 404, closes the
            // stat with true.
            if (code < 300 || code > 399) {
                statHelper?.callEnd(callStat, true)
            }
        }
    }

    /**
     * Reads the CallStat stored by bindCallStat; null when callStart bound none.
     */
    private fun getCallStat(call: Call): CallStat? {
        return CallTimingStore.callStatOf(call)
    }

    private fun bindCallStat(call: Call, callStat: CallStat) {
        CallTimingStore.setCallStat(call, callStat)
    }

    /**
     * A new wrapper per event, which reads tags from call.request() each time a component is
     * requested.
     */
    private fun componentProvider(call: Call): ComponentProvider {
        return CallComponentProvider(call)
    }
}
