package sdk.statistics.sign.keys;

/**
 * Secrets that sign the statistics requests (AbstractUrlAdsDao.getSign). The real ones are not in
 * the tree: the system properties below give them, and they are empty by default.
 */
public class SignatureConstants {
    public static final String DEFAULT_KEY = System.getProperty("statistics.sign.default_key", "");
    public static final String APP_KEY_21001 = System.getProperty("statistics.sign.app_key_21001", "");
}
