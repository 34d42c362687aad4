package com.smart.libmcuservice.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;

import com.smart.libmcuservice.data.McuCommandList.CommandType;
import com.smart.libmcuservice.data.command.McuCommandBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private static byte[] head(ByteBuffer buffer, int n) {
        return Arrays.copyOf(buffer.array(), n);
    }

    @Test
    public void framesCarryHeadChecksumAndTail() {
        ByteBuffer fixed = Utils.createByteBufferWithFixedData((byte) 0x80, (byte) 0x90, (byte) 0x01);
        assertArrayEquals(new byte[] {(byte) 0xAA, (byte) 0x80, (byte) 0x90, 0x01, 0x11, 0x55, 0}, head(fixed, 7));
        assertEquals(6, fixed.position());

        ByteBuffer data = Utils.createByteBufferWithData((byte) 0x10, (byte) 0x20, new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {(byte) 0xAA, 0x10, 0x20, 3, 0, 1, 2, 3, 0}, head(data, 9));
        assertEquals((byte) (0xAA + 0x10 + 0x20 + 3 + 6), data.get(63));

        ByteBuffer remote = Utils.createRemoteCommand((byte) 0xFF, (byte) 0x02, new byte[] {5});
        assertEquals(59, remote.capacity());
        assertEquals((byte) ((0xAA + 0xFF + 0x02 + 1 + 5) % 256), remote.get(58));

        ByteBuffer mac = Utils.createSetMacByteBuffer((byte) 0x26, (byte) 0x16, new byte[] {7, 8});
        assertArrayEquals(new byte[] {(byte) 0xAA, 0x26, 0x16, 7, 8, 0}, head(mac, 6));
    }

    @Test
    public void parseTakesRemotePayloadByItsLength() {
        McuCommandBase remote = Utils.parseMcuCommand((byte) CommandType.REMOTE.ordinal(), (byte) 1, (byte) 2,
                new byte[] {3, 9, 10, 11, 12, 13});
        assertArrayEquals(new byte[] {10, 11, 12}, remote.getBufferData());
        assertEquals(13, (byte) remote.getLast());
        assertArrayEquals(new byte[] {0}, Utils.parseMcuCommand((byte) 1, (byte) 1, (byte) 2, new byte[] {0, 5}).getBufferData());
        McuCommandBase empty = Utils.parseMcuCommand((byte) CommandType.COMMON.ordinal(), (byte) 1, (byte) 2, null);
        assertArrayEquals(new byte[] {0}, empty.getBufferData());
        assertEquals(CommandType.COMMON, empty.getType());
    }

    @Test
    public void numberAndHexConversions() {
        assertEquals(-256, Utils.changeHighLowBitToInt((byte) 0xFF, (byte) 0x00));
        assertEquals(0x1234, Utils.changeHighLowBitToInt((byte) 0x12, (byte) 0x34));
        assertArrayEquals(new byte[] {0x12, 0x34}, Utils.changeIntToByteArrays(2, 0x1234));
        assertArrayEquals(new byte[] {0x34, 0, 0, 0}, Utils.changeIntToByteArrays(4, 0x1234));
        assertNull(Utils.changeIntToByteArrays(0, 1));
        assertArrayEquals(new byte[] {0x0A, (byte) 0xBC}, Utils.hexStringToByteArray("abc"));
        assertArrayEquals(new byte[] {0, 0, 0x0A, (byte) 0xBC}, Utils.autoCompleteTheByteArray(new byte[] {0x0A, (byte) 0xBC}, 4));
        byte[] full = {1, 2, 3};
        assertSame(full, Utils.autoCompleteTheByteArray(full, 2));
        assertEquals("0X0A 0XFF ", Utils.changeByteArrayToString(new byte[] {10, -1}));
        assertEquals("0A", Utils.changeByteToString((byte) 10));
    }

    @Test
    public void touchVersionAndCoordinates() {
        McuCommandBase version = new McuCommandBase(CommandType.REMOTE, (byte) 0xCA, (byte) 0,
                new byte[] {6, 0, 0x12, 0x34, 0x56, 0x78, 'V', '2'});
        assertEquals("V2,5678-1234", Utils.parseOldTypeTouchVersion(version));
        assertArrayEquals(new int[] {0, 0, 32766, 32767},
                Utils.convertNoTouchAreaToIntArray(new Rect(-5, 0, 1920, 2000), 1920, 1080));
        assertEquals(new Rect(0, 0, 1919, 1079),
                Utils.convertDisplayAreaToRect(new int[] {0, 0, 32766, 32767}, 1920, 1080));
    }
}
