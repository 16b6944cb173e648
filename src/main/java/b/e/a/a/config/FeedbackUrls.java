/*
 * Builds the feedback service URLs. Every page and API URL is resolveHost() plus a relative path,
 * and uploadUrl() picks its upload endpoint by the same steps. Both take the first match in this
 * order: a non-null testHostAddress, then PrefUtils.isGlobalRegion(), then the region switch.
 * defaultHost is used for any other region value and whenever the region check throws.
 */
package b.e.a.a.config;

import app.feedback.notify.PrefUtils;

public class FeedbackUrls {
    public static boolean useTestServer = PrefUtils.isTestServer();
    /**
     * 0 selects the primary entries, 1 the secondary ones, and any other value the default host.
     */
    public static int region = 0;
    /**
     * "host:port" standing in for the feedback hosts (pages, log paths and uploads), from the
     * system property feedback.test.host; null = the hosts below.
     */
    public static String testHostAddress = System.getProperty("feedback.test.host");
    public static String defaultHost = "https://feedback-cn.vendor.example/";
    public static String secondaryHost = "https://feedback-cn.vendor.example/";
    public static String primaryHost = "https://feedback-cn.vendor.example/";
    public static String globalHost = "https://feedback-gl.vendor.example/";
    public static String cnUploadUrlSecondary = "https://api-cn.vendor.example/api/utility/upload";
    public static String cnUploadUrl = "https://api-cn.vendor.example/api/utility/upload";
    public static String devUploadUrl = "https://apidev.vendor-dev.example/api/utility/upload";
    public static String indexPath = "index/index";
    public static String feedbackPath = "index/feedback";
    public static String feedbackAltPath = "index/feedback";
    public static String logPathApi = "index/logpath";
    public static String newReplyPath = "index/newreply";

    public static String feedbackUrl() {
        // feedbackUrl and feedbackListUrl resolve to the same URL, because feedbackAltPath and
        // feedbackPath hold the same path.
        return resolveHost() + feedbackAltPath;
    }

    public static String feedbackListUrl() {
        return resolveHost() + feedbackPath;
    }

    public static String indexUrl() {
        return resolveHost() + indexPath;
    }

    public static String baseUrl() {
        return resolveHost();
    }

    public static String logPathUrl() {
        return resolveHost() + logPathApi;
    }

    public static String newReplyUrl() {
        return resolveHost() + newReplyPath;
    }

    // Picks the feedback host for the current region; falls back to the default host.
    public static String resolveHost() {
        if (testHostAddress != null) {
            return "http://" + testHostAddress + "/";
        }
        try {
            if (PrefUtils.isGlobalRegion()) {
                return globalHost;
            }
            switch (region) {
                case 0:
                    return primaryHost;
                case 1:
                    return secondaryHost;
                case 2:
                    return defaultHost;
                default:
                    return defaultHost;
            }
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultHost;
    }

    public static String uploadUrl() {
        if (testHostAddress != null) {
            return "http://" + testHostAddress + "/api/utility/upload";
        }
        try {
            if (PrefUtils.isGlobalRegion()) {
                return devUploadUrl;
            }
            switch (region) {
                case 0:
                    return cnUploadUrl;
                case 1:
                    return cnUploadUrlSecondary;
                case 2:
                    // Regions 2 and above get defaultHost itself, with no upload path appended.
                    return defaultHost;
                default:
                    return defaultHost;
            }
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultHost;
    }
}
