/*
 * Builds OkHttp clients along one path: each create method chooses an interceptor list and an
 * HttpClientConfig whose sessionConfig is a NetConfig that HttpClientBuilder builds from EnvConfig
 * and device values. buildClient then sets the timeouts, starts the HeyCenter SDK on the OkHttp
 * builder, installs its DNS and interceptors, and appends the caller's interceptors. Timeouts
 * default to 20 seconds, and createRetryClient raises them to 300. Nothing is cached in this
 * class; every create call runs HttpClientBuilder.build again and returns a new client.
 */
package app.api;

import android.content.Context;
import android.net.SSLSessionCache;

import app.jalrinia.CenterInitializer;
import app.jalrinia.ConnectionFailureInterceptor;
import app.jalrinia.DnsStub;
import app.jalrinia.HeaderInterceptor;
import app.jalrinia.NetConfig;
import app.env.EnvConfig;
import app.interceptor.ContextInterceptor;
import app.interceptor.RequestInterceptor;
import app.interceptor.TimeoutInterceptor;
import app.model.AppTraceConfig;
import app.util2.DeviceInfo2;

import com.heytap.baselib.cloudctrl.database.AreaCode;
import com.heytap.nearx.taphttp.core.HeyCenter;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import httpdns.config.DnsConfig;
import httpdns.config.Environment;

import app.common.LogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {

    /**
     * Timeout values are in seconds, since buildClient passes TimeUnit.SECONDS.
     */
    public static class HttpClientConfig {
        public NetConfig sessionConfig;
        public int connectTimeout = 20;
        public int readTimeout = 20;
        public int writeTimeout = 20;
    }

    /**
     * The constructor sets the defaults and the fields are public, so a caller may change them
     * between of() and build().
     */
    public static class HttpClientBuilder {
        public Context context;
        public boolean enableDebug = true;
        public boolean enableCache = true;
        public boolean enableRetry = true;
        public long appId;
        public long channelId; // 渠道号
        public String deviceId; // 取自 versionCode
        public ArrayList<String> extraHeaders;

        /**
         * 构造函数.
         *
         * @param context 上下文信息
         */
        public HttpClientBuilder(Context context) {
            this.context = context;
            appId = 0L;
            channelId = Long.parseLong("0");
            // The version code as text, e.g. version code 120 becomes "120"; it is passed to
            // DnsConfig.
            deviceId = String.valueOf(DeviceInfo2.getVersionCode(context));
            extraHeaders = new ArrayList<>();
        }

        public static HttpClientBuilder of(Context context) {
            return new HttpClientBuilder(context);
        }

        /**
         * 根据参数创建NetConfig.
         *
         * @return NetConfig
         */
        public NetConfig build() {
            NetConfig.Builder configBuilder = new NetConfig.Builder();
            // 环境
            switch (EnvConfig.environment) {
                case envDev:
                    configBuilder.setEnv(Environment.DEV);
                    break;
                case envTest:
                    configBuilder.setEnv(Environment.TEST);
                    break;
                case envOnline:
                    configBuilder.setEnv(Environment.RELEASE);
                    break;
                default:
                    configBuilder.setEnv(Environment.RELEASE);
                    break;
            }

            // 设置SDK级日志
            configBuilder.setLogLevel(EnvConfig.logEnabled ? LogLevel.LEVEL_INFO : LogLevel.LEVEL_NONE);

            // 配置DNS
            DnsConfig dnsConfig = new DnsConfig(enableDebug, AreaCode.CN.name(), deviceId, enableCache);
            dnsConfig.setExtraHeaders(extraHeaders);
            // SsoIdProvider reads the SSO id from AccountManager on each getId call, so the id is
            // not captured here.
            dnsConfig.setIdProvider(new SsoIdProvider(this));

            configBuilder.setDnsConfig(dnsConfig);

            // 设置基本信息
            configBuilder.setAppId(appId, AreaCode.CN);
            configBuilder.setTraceConfig(new AppTraceConfig(enableRetry, channelId));
            // SSLSessionCache(Context) keeps TLS sessions in the app's cache directory so that
            // later handshakes can resume them.
            configBuilder.setSslSessionCache(new SSLSessionCache(context));

            return configBuilder.build(context);
        }
    }

    /**
     * 带log的.
     *
     * @param context 上下文信息
     * @return client
     */
    public static OkHttpClient createClient(Context context) {
        // OkHttp runs interceptors in the order they are added: RequestInterceptor, then
        // ContextInterceptor, then the logger. All of them run after the header and
        // connection-failure interceptors that buildClient adds first.
        List<Interceptor> interceptors = new ArrayList<Interceptor>();
        interceptors.add(new RequestInterceptor());
        interceptors.add(new ContextInterceptor(context));
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // Level NONE lets the logger pass traffic through without writing anything.
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptors.add(logger);

        HttpClientConfig config = new HttpClientConfig();
        config.sessionConfig = HttpClientBuilder.of(context).build();

        return buildClient(config, interceptors);
    }

    /**
     * 不带log的.
     *
     * @param context 上下文信息
     * @return client
     */
    public static OkHttpClient createNoLogClient(Context context) {
        // This list reaches buildClient empty, so the client gets only the timeouts and the
        // HeyCenter DNS, header and connection-failure handling.
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);

        HttpClientConfig config = new HttpClientConfig();
        config.sessionConfig = HttpClientBuilder.of(context).build();

        return buildClient(config, interceptors);
    }

    /**
     * 不带Log的Copy版本.
     *
     * @param context 上下文信息
     * @return client
     */
    public static OkHttpClient createNoLogClientCopy(Context context) {
        // Builds the same client as createNoLogClient.
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);

        HttpClientConfig config = new HttpClientConfig();
        config.sessionConfig = HttpClientBuilder.of(context).build();

        return buildClient(config, interceptors);
    }

    /**
     * 带Log的长超时client.
     *
     * @param context 上下文信息
     * @return client
     */
    public static OkHttpClient createRetryClient(Context context) {
        // Unlike createClient there is no RequestInterceptor here; TimeoutInterceptor is added
        // last, so it runs after the logger.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new ContextInterceptor(context));
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptors.add(logger);

        interceptors.add(new TimeoutInterceptor());

        HttpClientConfig config = new HttpClientConfig();
        config.sessionConfig = HttpClientBuilder.of(context).build();

        // Example: 300 seconds is five minutes each for connect, read and write, against the
        // 20-second defaults used by the other create methods.
        config.connectTimeout = 300;
        config.readTimeout = 300;
        config.writeTimeout = 300;

        return buildClient(config, interceptors);
    }

    /**
     * With a null config, the SDK, its DNS and its interceptors are skipped and OkHttp's own
     * 10-second timeouts apply; a null interceptor list adds nothing.
     */
    public static OkHttpClient buildClient(HttpClientConfig config, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config != null) {
            builder.connectTimeout(config.connectTimeout, TimeUnit.SECONDS);
            builder.readTimeout(config.readTimeout, TimeUnit.SECONDS);
            builder.writeTimeout(config.writeTimeout, TimeUnit.SECONDS);
            // Stock OkHttp has no config hook: the SDK starts here, and the client is given the parts of it that
            // the vendor's fork used from inside (its DNS, header and connection-failure handling).
            HeyCenter heyCenter = CenterInitializer.INSTANCE.createHeyCenter(builder, config.sessionConfig);
            builder.dns(new DnsStub(heyCenter, Dns.SYSTEM));
            // The SDK interceptors are added before the caller's list, so they see each request
            // first.
            builder.addInterceptor(new HeaderInterceptor(heyCenter));
            builder.addInterceptor(new ConnectionFailureInterceptor(heyCenter));
        }

        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        return builder.build();
    }
}
