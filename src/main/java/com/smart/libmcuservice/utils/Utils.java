/*
 * Static helpers for the MCU link: building outgoing command frames, turning received bytes into
 * McuCommandBase objects, formatting bytes as hex for logs, converting between bytes and ints, and
 * mapping screen pixels to and from touch-frame coordinates in the range 0 to 32767. The frame
 * builders put MESSAGE_HEAD, then the main and sub command, then the payload. Most of them then
 * add a checksum, which is the low 8 bits of a sum of unsigned byte values.
 */
package com.smart.libmcuservice.utils;

import android.graphics.Rect;
import android.util.Log;

import com.smart.libmcuservice.data.IMcuConstants;
import com.smart.libmcuservice.data.McuCommandList;
import com.smart.libmcuservice.data.command.McuCommandBase;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class Utils {
    private static final String TAG = "Utils";

    /**
     * Offsets into a received payload: a remote payload stores its length at index 0 and its data
     * from index 2, while a touch version reply keeps two pairs of bytes at indices 2 to 5 and
     * text from index 6.
     */
    private static final int REMOTE_DATA_LENGTH_POSITION = 0;
    private static final int CHECKSUM_0 = 2;
    private static final int CHECKSUM_1 = 3;
    private static final int CHECKSUM_2 = 4;
    private static final int CHECKSUM_3 = 5;
    private static final int REMOTE_FIRST_DATA_POSITION = 2;
    private static final int RESERVE_LENGTH = 6;

    /**
     * The largest signed 16-bit value; touch-frame coordinates are clamped to 0..32767.
     */
    public static final int TOUCH_FRAME_MAX_COORDINATE = 32767;

    private Utils() {
    }

    /**
     * cmdType is used as an ordinal into CommandType.values(), so it must lie within that enum's
     * range. A remote payload is trimmed by parseRemoteData before it is wrapped. Any other
     * non-empty buffer is passed whole, and a null or empty one becomes a single zero byte. Each
     * branch also passes along the first data byte and the last raw byte.
     */
    public static McuCommandBase parseMcuCommand(byte cmdType, byte main, byte sub,
            byte[] buffer) {
        byte[] dataBuffer;
        McuCommandBase command = null;
        if (McuCommandList.CommandType.values()[cmdType] == McuCommandList.CommandType.REMOTE) {
            FLog.v(TAG, "<remote original data> " + changeByteArrayToString(buffer));
            dataBuffer = parseRemoteData(main, sub, buffer);
            command = new McuCommandBase(McuCommandList.CommandType.values()[cmdType], main, sub, dataBuffer[0],
                    dataBuffer, buffer[buffer.length - 1]);
        } else if (buffer != null && buffer.length > 0) {
            command = new McuCommandBase(McuCommandList.CommandType.values()[cmdType], main, sub, buffer[0],
                    buffer, buffer[buffer.length - 1]);
        } else {
            command = new McuCommandBase(McuCommandList.CommandType.values()[cmdType], main, sub, (byte) 0,
                    new byte[] {
                            0
                    }, (byte) 0);
        }
        return command;
    }

    /**
     * Example: buffer {3, x, a, b, c, ...} gives commandLen 3, start 2 and end 5, so it returns
     * {a, b, c}; if end passes the buffer's length, copyOfRange pads the copy with zero bytes.
     */
    private static byte[] parseRemoteData(byte main, byte sub, byte[] buffer) {
        byte[] dataBuffer;
        byte commandLen = buffer[REMOTE_DATA_LENGTH_POSITION];

        // A zero length means no remote data was received
        if (commandLen == 0) {
            dataBuffer = new byte[] {
                    0
            };
        } else {
            int start = REMOTE_FIRST_DATA_POSITION;
            int end = commandLen + start;
            dataBuffer = Arrays.copyOfRange(buffer, start, end);
        }
        return dataBuffer;
    }

    /**
     * use to create Mcu command buffer, automatically generate check code
     * 
     * @param pMain Main command
     * @param pSub Sub command
     * @return mcu command buffer
     */
    public static ByteBuffer createByteBuffer(byte pMain, byte pSub) {
        return createByteBufferWithFixedData(pMain, pSub, (byte) 0);
    }

    /**
     * use to create Mcu command buffer, automatically generate check code
     * <p>explain:The length of a fixed 1 byte data</p>
     * @param pMain Main command
     * @param pSub Sub command
     * @param pData data(1 byte)
     * @return mcu command buffer
     */
    public static ByteBuffer createByteBufferWithFixedData(byte pMain, byte pSub, byte pData) {
        // Each byte is masked to 0..255 before summing so signed bytes add their unsigned value;
        // e.g. 0x10 + 0x20 + 0xF0 = 0x120, masked to 0x20.
        int checkSum = (pMain & 0xFF) + (pSub & 0xFF) + (pData & 0xFF);
        checkSum = checkSum & 0xFF;
        // The frame is built with relative puts, so the buffer is returned with its position just
        // after the tail and not flipped; the unused bytes up to 64 stay zero.
        ByteBuffer dataBuffer = ByteBuffer.allocate(64);
        dataBuffer.put(IMcuConstants.MESSAGE_HEAD);
        dataBuffer.put(pMain).put(pSub).put(pData).put((byte) checkSum);
        dataBuffer.put(IMcuConstants.MESSAGE_TAIL);
        return dataBuffer;
    }

    /**
     * Layout: head, main, sub, payload length, a zero byte, the payload, and a checksum at fixed
     * index 63 over bytes 0 to 62. The length is masked to one byte, so 300 would be sent as 44. A
     * null payload is sent as length 0, and the payload must fit before index 63 or put overflows
     * the buffer.
     */
    public static ByteBuffer createByteBufferWithData(byte mainCommand, byte subCommand,
            byte[] data) {
        if (data == null) {
            data = new byte[0];
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(64);
        byteBuffer.put(IMcuConstants.MESSAGE_HEAD);
        byteBuffer.put(mainCommand);
        byteBuffer.put(subCommand);
        byteBuffer.put((byte) (data.length & 0xFF));
        byteBuffer.put((byte) 0);
        if (data.length > 0) {
            byteBuffer.put(data);
        }
        int maxIndex = 63;
        // An absolute put, so the position stays right after the payload.
        byteBuffer.put(maxIndex, getCheckSum(byteBuffer, maxIndex));
        return byteBuffer;
    }

    /**
     * 此方法专为发送MAC或者主要识别码定制的
     */
    public static ByteBuffer createSetMacByteBuffer(byte mainCommand, byte subCommand,
            byte[] macData) {
        // Unlike the other builders, this adds no length byte, checksum or tail: the frame is just
        // head, main, sub and the given bytes, with the position left after them.
        ByteBuffer byteBuffer = ByteBuffer.allocate(64);
        byteBuffer.put(IMcuConstants.MESSAGE_HEAD);
        byteBuffer.put(mainCommand);
        byteBuffer.put(subCommand);

        for (byte aMacData : macData) {
            byteBuffer.put(aMacData);
        }
        return byteBuffer;
    }

    /**
     * Reads absolute indices 0 to maxIndex-1, ignoring the buffer's position, and adds them as
     * unsigned values; e.g. 0xFF and 0x02 sum to 257, and 257 % 256 gives 0x01.
     */
    public static byte getCheckSum(ByteBuffer byteBuffer, int maxIndex) {
        int bufferValue = 0;
        for (int i = 0; i < maxIndex; i++) {
            bufferValue = bufferValue + changeByteToInt(byteBuffer.get(i));
        }
        int checkSumInt = bufferValue % 256;
        return (byte) (checkSumInt & 0xFF);
    }

    /**
     * Same layout as createByteBufferWithData, but in a 59-byte buffer with the checksum at index
     * 58 over bytes 0 to 57; valueByte must be non-null.
     */
    public static ByteBuffer createRemoteCommand(byte mainCommand, byte subCommand,
            byte[] valueByte) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(59);
        byteBuffer.put(IMcuConstants.MESSAGE_HEAD);
        byteBuffer.put(mainCommand);
        byteBuffer.put(subCommand);
        byteBuffer.put((byte) (valueByte.length & 0xFF));
        byteBuffer.put((byte) 0);
        byteBuffer.put(valueByte);
        int maxIndex = 58;
        byteBuffer.put(maxIndex, getCheckSum(byteBuffer, maxIndex));
        return byteBuffer;
    }

    /**
     * The final toUpperCase also changes the prefix, so the byte 10 is shown as "0X0A " with a
     * trailing space.
     */
    public static String changeByteArrayToString(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte dataByte : data) {
            String hexString = Integer.toHexString(dataByte & 0xFF);
            stringBuilder.append("0x");
            if (hexString.length() == 1) {
                stringBuilder.append("0");
            }
            stringBuilder.append(hexString).append(" ");
        }
        return stringBuilder.toString().toUpperCase();
    }

    public static String changeByteBufferToString(ByteBuffer buffer) {
        StringBuilder sb = new StringBuilder();
        // Walks the whole capacity with absolute gets, whatever the position and limit, so
        // unwritten zero bytes are printed too.
        int len = buffer.capacity();
        for (int i = 0; i < len; i++) {
            String hexString = Integer.toHexString(buffer.get(i) & 0xFF);
            sb.append("0x");
            if (hexString.length() == 1) {
                sb.append("0");
            }
            sb.append(hexString).append(" ");
        }
        return sb.toString().toUpperCase();
    }

    /**
     * Only the low byte is masked, so the high byte is sign-extended and the result is a signed
     * 16-bit value: 0x01,0x02 gives 258, and 0xFF,0xFE gives -2.
     */
    public static int changeHighLowBitToInt(byte pHeighData, byte pLowData) {
        // 1 byte is 8 bit, so must left move 8 bit;
        return (pHeighData << 8) + (pLowData & 0xFF);
    }

    /**
     * convert byte into int
     * 
     * @param pData input data
     * @return after converting data
     */
    public static int changeByteToInt(byte pData) {
        return (pData & 0xFF);
    }

    /**
     * The same format as changeByteArrayToString for a single byte ("0X05 "), whereas
     * changeByteToString below returns only the two digits ("05").
     */
    public static String changeByteToHexString(byte data) {

        StringBuilder stringBuilder = new StringBuilder();

        String hexString = Integer.toHexString(data & 0xFF);
        stringBuilder.append("0x");
        if (hexString.length() == 1) {
            stringBuilder.append("0");
        }
        stringBuilder.append(hexString).append(" ");
        return stringBuilder.toString().toUpperCase();
    }

    /**
     * convert byte into hex string,Add ‘0’ if the hexadecimal is less than 2 bits
     * 
     * @param pByte the byte to be converted
     * @return The converted hex string
     */
    public static String changeByteToString(byte pByte) {
        StringBuilder stringBuilder = new StringBuilder();
        String backString = Integer.toHexString(pByte & 0xFF).toUpperCase();
        if (backString.length() == 1) {
            stringBuilder.append("0");
        }
        stringBuilder.append(backString);
        return stringBuilder.toString();
    }

    /**
     * @param pLength length of byte array
     * @param pValue the value to be set.
     * @return The value as a byte array, or null if pLength is not positive
     */
    public static byte[] changeIntToByteArrays(int pLength, int pValue) {
        byte[] data;
        // Only a length of 2 is split big-endian: 0x1234 becomes {0x12, 0x34}. Any other positive
        // length stores just the low byte at index 0, so length 4 gives {0x34, 0, 0, 0}.
        if (pLength <= 0) {
            return null;
        }
        data = new byte[pLength];
        if (pLength == 2) {
            data[0] = (byte) (pValue >>> 8 & 0xFF);
            data[1] = (byte) (pValue & 0xFF);
        } else {
            data[0] = (byte) (pValue & 0xFF);
        }
        return data;
    }

    /**
     * @param string hex String number
     * @return The bytes of the hex String number
     */
    public static byte[] hexStringToByteArray(String string) {
        // The input must contain only hex digits; an odd length gets a leading zero, so "abc"
        // becomes "0ABC" and then {0x0A, 0xBC}.
        String pHexString = string.toUpperCase();
        if (pHexString.length() % 2 == 1) {
            pHexString = "0" + pHexString;
        }

        int length = pHexString.length() / 2;
        char[] hexChars = pHexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            // & binds tighter than |, so the mask applies to the low nibble only; 'B','C' gives 11
            // << 4 | 12 = 0xBC.
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]) & 0xFF);
        }
        return d;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * used to auto complete the byte array
     * 
     * @param pBytes data to deal
     * @param pDataLength complete length
     * @return The processed byte array
     */
    public static byte[] autoCompleteTheByteArray(byte[] pBytes, int pDataLength) {
        // Left-pads with zeros: {1, 2} with length 4 becomes {0, 0, 1, 2}. An array that is
        // already at least pDataLength long is returned as the same instance, not truncated.
        int length = pBytes.length;
        byte[] tempByteArray = new byte[pDataLength];
        if (length < pDataLength) {
            int rest = pDataLength - length;
            for (int i = 0; i < rest; i++) {
                tempByteArray[i] = 0x00;
            }
            for (int j = rest; j < pDataLength; j++) {
                tempByteArray[j] = pBytes[j - rest];
            }
            return tempByteArray;
        } else {
            return pBytes;
        }
    }

    /**
     * Lowercase and without separators, unlike the string helpers above; nothing is logged for an
     * empty array.
     */
    public static void printHexString(byte[] b) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String part = Integer.toHexString(b[i] & 0xFF);
            if (part.length() == 1) {
                part = '0' + part;
            }
            hex.append(part);
        }
        if (hex.length() > 0) {
            Log.v(TAG, hex.toString());
        }
    }

    /**
     * Example: buffer {.., .., 0x12, 0x34, 0x56, 0x78, 'V', '1'} gives "V1,5678-1234". Each text
     * byte is cast straight to a char, and the text part is left out when there are only six
     * bytes. The buffer needs at least six bytes for the index reads.
     */
    public static String parseOldTypeTouchVersion(McuCommandBase command) {
        StringBuilder backString = new StringBuilder();
        byte[] buffer = command.getBufferData();
        int length = buffer.length;
        if (length > RESERVE_LENGTH) {
            for (int i = RESERVE_LENGTH; i < length; i++) {
                char tempChar = (char) buffer[i];
                backString.append(tempChar);
            }
            FLog.v(TAG, "backString=" + backString);
        }
        backString.append(",");

        String checkSum2 = changeByteToString(buffer[CHECKSUM_2]);
        backString.append(checkSum2);
        String checkSum3 = changeByteToString(buffer[CHECKSUM_3]);
        backString.append(checkSum3);

        backString.append("-");
        String checkSum0 = changeByteToString(buffer[CHECKSUM_0]);
        backString.append(checkSum0);
        String checkSum1 = changeByteToString(buffer[CHECKSUM_1]);
        backString.append(checkSum1);
        return backString.toString();
    }

    /**
     * Returns left, top, right, bottom, with x values scaled against the width and y values
     * against the height; convertDisplayAreaToRect expects the same order.
     */
    public static int[] convertNoTouchAreaToIntArray(Rect rect, int screenWidth,
            int screenHeight) {
        int[] area = new int[4];
        area[0] = Utils.convertToTouchFrameCoordinate(rect.left, screenWidth);
        area[1] = Utils.convertToTouchFrameCoordinate(rect.top, screenHeight);
        area[2] = Utils.convertToTouchFrameCoordinate(rect.right, screenWidth);
        area[3] = Utils.convertToTouchFrameCoordinate(rect.bottom, screenHeight);
        return area;
    }

    public static Rect convertDisplayAreaToRect(int[] area, int screenWidth, int screenHeight) {
        Rect rect = new Rect();
        rect.left = Utils.convertToDisplayAreaCoordinate(area[0], screenWidth);
        rect.top = Utils.convertToDisplayAreaCoordinate(area[1], screenHeight);
        rect.right = Utils.convertToDisplayAreaCoordinate(area[2], screenWidth);
        rect.bottom = Utils.convertToDisplayAreaCoordinate(area[3], screenHeight);
        return rect;
    }

    private static int convertToTouchFrameCoordinate(int pValue, int pBase) {
        int value;
        // Example: a width of 1920 gives a rate of 32767/1920 rounded to 17.066, and x = 960 maps
        // to 16383.36, truncated to 16383. A base of 0 makes the BigDecimal division throw
        // ArithmeticException.
        double rate = accurateDiv(TOUCH_FRAME_MAX_COORDINATE, pBase, 3);
        value = (int) (pValue * rate);
        if (value > TOUCH_FRAME_MAX_COORDINATE) {
            value = TOUCH_FRAME_MAX_COORDINATE;
        }
        if (value < 0) {
            value = 0;
        }
        return value;
    }

    /**
     * Uses the same rounded rate but does not clamp; 16383 / 17.066 is about 959.98, truncated to
     * 959, so a round trip can lose a pixel.
     */
    private static int convertToDisplayAreaCoordinate(int pValue, int pBase) {
        double rate = accurateDiv(TOUCH_FRAME_MAX_COORDINATE, pBase, 3);
        return (int) (pValue / rate);
    }

    private static double accurateDiv(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        // Going through Double.toString makes BigDecimal use the short decimal form of each value
        // rather than its exact binary expansion, so the quotient is rounded half-up at exactly
        // scale decimal places.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
