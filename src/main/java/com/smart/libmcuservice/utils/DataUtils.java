/*
 * Formats bytes as hex text and tests single bits of a byte.
 */
package com.smart.libmcuservice.utils;

public class DataUtils {
    /**
     * 返回一个字节的16进制字符串
     */
    public static String byteToHexString(byte data) {
        StringBuilder stringBuilder = new StringBuilder();
        // Masking with 0xFF keeps a negative byte to two digits, so (byte) -1 gives ff, and a
        // one-digit result is zero-padded.
        String hexString = Integer.toHexString(data & 0xFF);
        stringBuilder.append("0x");
        if (hexString.length() == 1) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hexString);
        // Upper-casing also covers the prefix, so 10 becomes "0X0A".
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 返回byte[]的16进制字符串
     */
    public static String byteArrayToHexString(byte[] data) {
        if (data == null) {
            return "null";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (byte _data : data) {
            String hexString = Integer.toHexString(_data & 0xFF);
            stringBuilder.append("0x");
            if (hexString.length() == 1) {
                stringBuilder.append("0");
            }
            // Every byte is followed by a space, so the output ends with one, and an empty array
            // gives an empty string.
            stringBuilder.append(hexString).append(" ");
        }
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * 判断某个值的某一位是否true
     *
     * @param data        原始值
     * @param indexOfBits 想知道的某一位
     * @return true逻辑1，false逻辑0
     */
    public static boolean isBitTrue(byte data, int indexOfBits) {
        // Masks the bit, then shifts it down to 0 or 1. For 0x05, index 2 gives 5 & 4 = 4, shifted
        // to 1, so true; index 1 gives 0, so false.
        return (data & (int) Math.pow(2, indexOfBits)) >> indexOfBits == 1;
    }
}
