/*
 * Computes MD5 digests of strings or bytes and renders them as lowercase hex. Null input is hashed
 * as empty, and a digest failure returns null.
 */
package app.util2;

import java.security.MessageDigest;

public class Md5Utils {

  public static String md5(String input) {
    if (input == null) {
      input = "";
    }
    // Uses the platform default charset, so non-ASCII text hashes by that encoding.
    byte[] inputByte = input.getBytes();
    return md5(inputByte);
  }

  public static String md5(byte[] inputBytes) {

    if (inputBytes == null) {
      inputBytes = new byte[0];
    }
    try {
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      md5.update(inputBytes);
      byte[] bytesMD5 = md5.digest();
      return toHex(bytesMD5);
    } catch (Throwable e) {
    }
    return null;
  }

  public static String toHex(byte[] bytes) {

    if (bytes == null || bytes.length == 0) return null;

    StringBuilder builder = new StringBuilder();

    for (byte b : bytes) {
      // Masking with 0xFF stops sign extension, so byte -1 becomes ff. A single digit such as a is
      // padded to 0a.
      String hex = Integer.toHexString(b & 0xFF);
      if (hex.length() < 2) {
        builder.append(0);
      }
      builder.append(hex);
    }

    return builder.toString();
  }
}
