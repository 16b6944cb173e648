package app.api;

import app.api2.VideoApi;
import app.env.EnvConfig;

import java.util.HashMap;
import java.util.Map;

public class ApiUrls {
    public static Map<String, String> baseUrls = new HashMap<String, String>();

    /**
     * Where this machine serves the test host, as "host:port" (e.g. the stand-in API server's 127.0.0.1:PORT);
     * null = the test host itself. Read by getUrl in the test and dev environments; set from the system
     * property ugc.test.host, or assigned before the first ApiClientManager.getInstance().
     */
    public static String testHostAddress = System.getProperty("ugc.test.host");

    static {
        baseUrls.put("base", "http://ugc-test.example/");
        baseUrls.put("feeds", "https://isns.example/");
        baseUrls.put("logsns", "https://logsns.example/");
        baseUrls.put("ssns", "https://ssns.example/");
        baseUrls.put("mesns", "https://mesns.example/");
        baseUrls.put("asns", "https://asns.example/");
        baseUrls.put("osns", "https://osns.example/");

    }


    /**
     * SNS API
     * @return VideoApi
     */
    public static VideoApi getApi() {
        // Each call creates a VideoApi from the shared client held by the ApiClientManager
        // singleton.
        return ApiClientManager.getInstance().getClient().create(VideoApi.class);
    }

    /**
     * 长超时 API
     * @return VideoApi
     */
    public static VideoApi getFallbackApi() {
        return ApiClientManager.getInstance().getTimeoutClient().create(VideoApi.class);
    }

    /**
     * 上传地址.
     * @param host 主机
     * @return 上传URL
     */
    public static String getUploadUrl(String host) {
        String url = "http://" + host + "/storage/media/upload";
        String https_url = "https://" + host + "/storage/media/upload";
        // Online and unrecognised environments get https; only test and dev use plain http.
        switch (EnvConfig.environment) {
            case envOnline:
                return https_url;
            case envTest:
            case envDev:
                return url;
            default:
                return https_url;
        }
    }

    /**
     * 获取相关URL.
     *
     * @param key 获取URL的参数值
     * @return url字符串
     */
    public static String getUrl(String key) {
        // Outside test and dev an unknown key returns null; in test and dev every key resolves to
        // the same test host.
        String url = baseUrls.get(key);
        switch (EnvConfig.environment) {
            case envOnline:
                return url;
            case envTest:
            case envDev:
                return testHostAddress != null ? "http://" + testHostAddress + "/" : "http://ugc-test.example/";
            default:
                return url;
        }
    }

    /**
     * Only the online environment uses the static host; every other environment uses the test
     * host.
     */
    public static String getPrivacyUrl() {
        String baseUrl = (EnvConfig.environment == EnvConfig.Environment.envOnline ?
                "https://snsstatic.example/" : getUrl("base"));
        return baseUrl + "support/h5/privacy.html";
    }

    public static String getSupportUrl() {
        String baseUrl = (EnvConfig.environment == EnvConfig.Environment.envOnline ?
                "https://snsstatic.example/" : getUrl("base"));
        return baseUrl + "support/h5/user_services.html";
    }
}
