/*
 * Builds and holds the app's two Retrofit clients: one over HttpClientFactory's standard OkHttp
 * client, and one over its retry client with 300-second timeouts. The constructor builds both at
 * once and reads the base URL from ApiUrls at that moment, so clients already built do not pick up
 * later changes to the environment or test host. createClient and createTimeoutClient each fill a
 * ClientSettings holder and two factory lists, then pass them to buildClient. buildClient is the
 * one place a Retrofit.Builder is configured.
 */
package app.api;

import android.content.Context;

import app.calladapter.ResourceCallAdapterFactory;
import app.converter.ProtoConverterFactory;

import com.heytap.ugcvideo.libpublic.application.BaseApplication;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class ApiClientManager {

    public Retrofit client = null; // 网络请求
    public Retrofit timeoutClient = null; // 超时网络处理

    public volatile static ApiClientManager instance;

    /**
     * Double-checked locking: the first check skips the lock once the manager exists, and the
     * second stops two threads that both saw null from each building one. It depends on instance
     * being volatile, so that no thread sees a half-built manager.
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

    public ApiClientManager() {
        client = createClient(BaseApplication.getAppContext());
        timeoutClient = createTimeoutClient();
    }

    public final Retrofit createClient(Context context) {
        ClientSettings settings = new ClientSettings();
        ClientSettings.setBaseUrl(settings, ApiUrls.getUrl("base"));
        ClientSettings.setHttpClient(settings, HttpClientFactory.createClient(context));

        List<Converter.Factory> interceptors = new ArrayList<>();
        interceptors.add(ProtoConverterFactory.create());

        List<CallAdapter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(ResourceCallAdapterFactory.create());

        return buildClient(settings, interceptors, converterFactories);
    }

    /**
     * 获取当前的网络请求.
     *
     * @return client
     */
    public Retrofit getClient() {
        return client;
    }

    /**
     * 获取超时请求.
     *
     * @return client
     */
    public Retrofit getTimeoutClient() {
        return timeoutClient;
    }

    /**
     * Differs from createClient only in the OkHttp client, which gets 300-second timeouts and
     * TimeoutInterceptor, and in taking the context from BaseApplication.
     */
    public final Retrofit createTimeoutClient() {
        ClientSettings settings = new ClientSettings();
        ClientSettings.setBaseUrl(settings, ApiUrls.getUrl("base"));
        ClientSettings.setHttpClient(settings,
                HttpClientFactory.createRetryClient(BaseApplication.getAppContext()));

        List<Converter.Factory> interceptors = new ArrayList<>();
        interceptors.add(ProtoConverterFactory.create());

        List<CallAdapter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(ResourceCallAdapterFactory.create());

        return buildClient(settings, interceptors, converterFactories);
    }

    /**
     * Either list may be null, which skips that kind of factory. Factories are added in list
     * order, and Retrofit tries them in that order.
     */
    public final Retrofit buildClient(ClientSettings settings, List<Converter.Factory> interceptors,
            List<CallAdapter.Factory> converterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/", so every value coming from
        // ApiUrls.getUrl needs that trailing slash.
        builder.baseUrl(ClientSettings.getBaseUrl(settings));
        builder.client(ClientSettings.getHttpClient(settings));
        if (interceptors != null) {
            for (Converter.Factory interceptor : interceptors) {
                builder.addConverterFactory(interceptor);
            }
        }

        if (converterFactories != null) {
            for (CallAdapter.Factory converterFactory : converterFactories) {
                builder.addCallAdapterFactory(converterFactory);
            }
        }

         return builder.build();
    }

    public static class ClientSettings {
        public String baseUrl;
        public OkHttpClient httpClient;

        public static String getBaseUrl(ClientSettings settings) {
            return settings.baseUrl;
        }

        public static OkHttpClient getHttpClient(ClientSettings settings) {
            return settings.httpClient;
        }

        public static String setBaseUrl(ClientSettings settings, String url) {
            settings.baseUrl = url;
            return settings.baseUrl;
        }

        public static OkHttpClient setHttpClient(ClientSettings settings, OkHttpClient client) {
            settings.httpClient = client;
            return settings.httpClient;
        }
    }
}
