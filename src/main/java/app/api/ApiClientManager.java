package app.api;

import android.content.Context;

import app.calladapter.ResourceCallAdapterFactory;
import app.converter.ProtoConverterFactory;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

import e.F;

import h.M;
import h.c_2;
import h.j;

import java.util.ArrayList;
import java.util.List;

public class ApiClientManager {

    public M client = null; // 网络请求
    public M timeoutClient = null; // 超时网络处理

    /**
     * volatile is needed for double-checked locking, so no thread sees a partly constructed
     * instance.
     */
    public volatile static ApiClientManager instance;

    /**
     * Creates the instance at most once, and both clients are built on first access using the
     * application context.
     */
    public static ApiClientManager getInstance() {
        if (instance == null) {
            synchronized (ApiClientManager.class) {
                if (instance == null) {
                    instance = new ApiClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * The base URL is read only here, so a later environment change does not affect clients that
     * already exist.
     */
    public ApiClientManager() {
        client = createClient(BaseApplication.getAppContext());
        timeoutClient = createTimeoutClient();
    }

    /**
     * The list named interceptors holds the proto converter factory, and converterFactories holds
     * the call adapter factory.
     */
    public final M createClient(Context context) {
        ClientSettings settings = new ClientSettings();
        ClientSettings.setBaseUrl(settings, ApiUrls.getUrl("base"));
        ClientSettings.setHttpClient(settings, HttpClientFactory.createClient(context));

        List<j.a_2> interceptors = new ArrayList<>();
        interceptors.add(ProtoConverterFactory.create());

        List<c_2.a_2> converterFactories = new ArrayList<>();
        converterFactories.add(ResourceCallAdapterFactory.create());

        return buildClient(settings, interceptors, converterFactories);
    }

    /**
     * 获取当前的网络请求.
     *
     * @return client
     */
    public M getClient() {
        return client;
    }

    /**
     * 获取超时请求.
     *
     * @return client
     */
    public M getTimeoutClient() {
        return timeoutClient;
    }

    /**
     * Same as createClient, but built over the retry client with 300-second timeouts and no
     * RequestInterceptor.
     */
    public final M createTimeoutClient() {
        ClientSettings settings = new ClientSettings();
        ClientSettings.setBaseUrl(settings, ApiUrls.getUrl("base"));
        ClientSettings.setHttpClient(settings,
                HttpClientFactory.createRetryClient(BaseApplication.getAppContext()));

        List<j.a_2> interceptors = new ArrayList<>();
        interceptors.add(ProtoConverterFactory.create());

        List<c_2.a_2> converterFactories = new ArrayList<>();
        converterFactories.add(ResourceCallAdapterFactory.create());

        return buildClient(settings, interceptors, converterFactories);
    }

    /**
     * Null lists are skipped, and entries are added in list order.
     */
    public final M buildClient(ClientSettings settings, List<j.a_2> interceptors,
            List<c_2.a_2> converterFactories) {
        M.a_2 builder = new M.a_2();
        builder.a(ClientSettings.getBaseUrl(settings));
        builder.a(ClientSettings.getHttpClient(settings));
        if (interceptors != null) {
            for (j.a_2 interceptor : interceptors) {
                builder.a(interceptor);
            }
        }

        if (converterFactories != null) {
            for (c_2.a_2 converterFactory : converterFactories) {
                builder.a(converterFactory);
            }
        }

         return builder.a();
    }

    /**
     * The static accessors only wrap the public fields, and the setters return the value just
     * stored.
     */
    public static class ClientSettings {
        public String baseUrl;
        public F httpClient;

        public static String getBaseUrl(ClientSettings settings) {
            return settings.baseUrl;
        }

        public static F getHttpClient(ClientSettings settings) {
            return settings.httpClient;
        }

        public static String setBaseUrl(ClientSettings settings, String url) {
            settings.baseUrl = url;
            return settings.baseUrl;
        }

        public static F setHttpClient(ClientSettings settings, F client) {
            settings.httpClient = client;
            return settings.httpClient;
        }
    }
}
