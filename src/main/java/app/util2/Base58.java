/*
 * Converts between byte arrays and Base58 text over ALPHABET, keeping each leading zero byte as a
 * leading '1' so a round trip restores the exact length. encode does repeated in-place long
 * division by 58 through divmodBase58 on a copy of its input. decode builds a BigInteger from
 * digits read through DECODE_TABLE, which the static block fills before any method runs.
 */
package app.util2;

import java.io.UnsupportedEncodingException;

public class Base58 {
    public static final char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    /**
     * Maps an ASCII code to its digit value, or to -1 for characters outside ALPHABET.
     */
    public static final int[] DECODE_TABLE = new int[128];

    public static String encode(byte[] data) {
        if (data.length == 0) {
            return "";
        } else {
            // divmodBase58 overwrites the array it divides, so dividing a copy leaves the caller's
            // bytes intact.
            data = copyRange(data, 0, data.length);

            int zeroCount;
            for (zeroCount = 0; zeroCount < data.length && data[zeroCount] == 0; ++zeroCount) {
                ;
            }

            // Digits are written from the end of temp backwards, and twice the input length leaves
            // room for them plus the leading '1's.
            byte[] temp = new byte[data.length * 2];
            int j = temp.length;
            int startAt = zeroCount;

            // Each pass divides what is left by 58 and emits the remainder as the next lower
            // digit, and startAt moves past a byte once it has become zero. For {0, 58}: 58 gives
            // digit '1', then 1 gives '2', so the digits read "21".
            while (startAt < data.length) {
                byte mod = divmodBase58(data, startAt);
                if (data[startAt] == 0) {
                    ++startAt;
                }

                --j;
                temp[j] = (byte) ALPHABET[mod];
            }

            // Drops any '1' digits written ahead of the first non-zero digit, so leading '1's come
            // only from zeroCount.
            while (j < temp.length && temp[j] == ALPHABET[0]) {
                ++j;
            }

            // each leading zero byte becomes a leading '1'
            while (zeroCount-- > 0) {
                --j;
                temp[j] = (byte) ALPHABET[0];
            }

            byte[] output = copyRange(temp, j, temp.length);

            try {
                return new String(output, "US-ASCII");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Divides the big-endian unsigned number from startAt onward by 58 in place and returns the
     * remainder. For example, {1, 0} (256) becomes {0, 4} with remainder 24.
     */
    public static byte divmodBase58(byte[] number, int startAt) {
        int remainder = 0;

        for (int i = startAt; i < number.length; ++i) {
            int digit = number[i] & 255;
            int temp = remainder * 256 + digit;
            number[i] = (byte) (temp / 58);
            remainder = temp % 58;
        }

        return (byte) remainder;
    }

    /**
     * Reverse of encode: each leading '1' gives a leading zero byte, e.g. "121" gives {0, 58}.
     */
    public static byte[] decode(String input) {
        java.math.BigInteger value = java.math.BigInteger.ZERO;
        int zeroCount = 0;
        boolean leading = true;
        for (int i = 0; i < input.length(); ++i) {
            char c = input.charAt(i);
            int digit = c < DECODE_TABLE.length ? DECODE_TABLE[c] : -1;
            if (digit < 0) {
                throw new IllegalArgumentException("Illegal Base58 character " + c + " at " + i);
            }
            if (leading && digit == 0) {
                ++zeroCount;
            } else {
                leading = false;
            }
            value = value.multiply(java.math.BigInteger.valueOf(58)).add(java.math.BigInteger.valueOf(digit));
        }
        // A zero value gives no bytes, so input made only of '1's decodes to that many zero bytes,
        // and an empty string gives an empty array.
        byte[] number = value.signum() == 0 ? new byte[0] : value.toByteArray();
        // toByteArray adds a sign byte when the top bit is set
        int skip = number.length > 1 && number[0] == 0 ? 1 : 0;
        byte[] output = new byte[zeroCount + number.length - skip];
        System.arraycopy(number, skip, output, zeroCount, number.length - skip);
        return output;
    }

    public static byte[] copyRange(byte[] source, int from, int to) {
        byte[] range = new byte[to - from];
        System.arraycopy(source, from, range, 0, range.length);
        return range;
    }

    static {
        int i;
        for (i = 0; i < DECODE_TABLE.length; ++i) {
            DECODE_TABLE[i] = -1;
        }

        for (i = 0; i < ALPHABET.length; ++i) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }

    }
}
