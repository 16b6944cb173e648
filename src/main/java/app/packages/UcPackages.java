package app.packages;

/**
 * Package names of the user center app whose version goes into the X-APP header.
 */
public class UcPackages {

    public static String getPreferredPackage() {
        return "com.heytap.usercenter";
    }

    public static String getDefaultPackage() {
        return "com.oppo.usercenter";
    }
}
