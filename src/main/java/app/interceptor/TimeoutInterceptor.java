package app.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * For the long-timeout client (uploads): each call gets the client's own connect, read and write timeouts
 * (300 s there), so a chain that set shorter ones before this interceptor doesn't cut an upload short.
 */
public class TimeoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain
                .withConnectTimeout(chain.connectTimeoutMillis(), TimeUnit.MILLISECONDS)
                .withReadTimeout(chain.readTimeoutMillis(), TimeUnit.MILLISECONDS)
                .withWriteTimeout(chain.writeTimeoutMillis(), TimeUnit.MILLISECONDS)
                .proceed(chain.request());
    }
}
