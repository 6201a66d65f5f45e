/*
 * Formats one byte as two uppercase hex digits, one from each nibble.
 */
package com.dy.tlfa.basecamera.utils;

public class HexDump {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 一个字节转两位十六进制，如 0x0A -> "0A"
     */
    public static String toHexString(byte b) {
        // The mask after the shift keeps negative bytes in range, so (byte) 0xF3 gives "F3".
        return new String(new char[]{HEX_DIGITS[(b >> 4) & 0x0F], HEX_DIGITS[b & 0x0F]});
    }
}
