package app.interceptor;

import app.api.ApiUrls;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Sends each API call to the host its endpoint names: a "url_host:KEY" header (VideoApi's @Headers) picks
 * ApiUrls.getUrl(KEY), whose scheme, host and port replace the request's; the header itself is not sent.
 * A request without the header, or with a key ApiUrls doesn't know, goes out unchanged.
 */
public class RequestInterceptor implements Interceptor {

    public static final String HEADER_URL_HOST = "url_host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = request.header(HEADER_URL_HOST);
        if (key == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder().removeHeader(HEADER_URL_HOST);
        String url = ApiUrls.getUrl(key);
        HttpUrl host = url != null ? HttpUrl.parse(url) : null;
        if (host != null) {
            builder.url(request.url().newBuilder()
                    .scheme(host.scheme())
                    .host(host.host())
                    .port(host.port())
                    .build());
        }
        return chain.proceed(builder.build());
    }
}
