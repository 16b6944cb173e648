package app.net.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes a value fit in a header.
 */
public class EncodeUtils {

    /**
     * URL-encodes the UTF-8 form of value; "" when it can't be encoded.
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
