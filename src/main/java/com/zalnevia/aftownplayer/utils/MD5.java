/*
 * Computes MD5 digests and renders them as 32-character lowercase hex strings. The String overload
 * encodes the text with the platform default charset and hands it to the byte overload. Both
 * overloads print any exception and return null instead of throwing, so a null text also yields
 * null.
 */
package com.zalnevia.aftownplayer.utils;

import java.security.MessageDigest;

public class MD5 {
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public MD5() {
    }

    public static String hexdigest(String text) {
        String str = null;
        try {
            str = hexdigest(text.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String hexdigest(byte[] bytes) {
        String str = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            byte[] digest = messageDigest.digest();
            char[] chars = new char[32];
            int i = 0;
            int value;
            // two lowercase hex characters per digest byte, high nibble first
            for (int k = 0; k < 16; ++k) {
                value = digest[k];
                // Example: byte 0xA3 is read as int -93 with sign-extended high bits; masking with
                // 0xF after the shift keeps only 0xA, giving "a", and the low nibble then gives
                // "3".
                chars[(i++)] = hexDigits[(value >>> 4 & 0xF)];
                chars[(i++)] = hexDigits[(value & 0xF)];
            }
            str = new String(chars);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
