package app.client.video.common.api.result;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * A failed call as a reply: it stands in a reply stream in place of the response (see
 * app.calladapter.ErrorMapper) and is never a success. Its code tells the kind of failure:
 * -2 no connection, -3 timeout, -4 SSL failure, -5 other transport or HTTP failure,
 * -6 unreadable reply, -1 anything else.
 */
public class ApiError extends ApiResponse<Object> {

    public static final int UNKNOWN = -1;
    public static final int NO_CONNECTION = -2;
    public static final int TIMEOUT = -3;
    public static final int SSL = -4;
    public static final int NETWORK = -5;
    public static final int PARSE = -6;

    public final Throwable throwable;

    public ApiError(Throwable throwable) {
        super(codeOf(throwable), throwable != null ? throwable.getMessage() : null, null);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public static int codeOf(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return NO_CONNECTION;
        }
        if (e instanceof SocketTimeoutException) {
            return TIMEOUT;
        }
        if (e instanceof SSLException) {
            return SSL;
        }
        if (e instanceof ParseException || e instanceof InvalidProtocolBufferException) {
            return PARSE;
        }
        if (e instanceof IOException || e instanceof HttpException) {
            return NETWORK;
        }
        return UNKNOWN;
    }
}
