package com.smart.libmcuservice.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataUtilsTest {

    @Test
    public void hexStringsAndBits() {
        assertEquals("0X0A", DataUtils.byteToHexString((byte) 10));
        assertEquals("0XFF", DataUtils.byteToHexString((byte) -1));
        assertEquals("0X01 0XFF ", DataUtils.byteArrayToHexString(new byte[] {1, -1}));
        assertEquals("null", DataUtils.byteArrayToHexString(null));
        assertTrue(DataUtils.isBitTrue((byte) 0x05, 2));
        assertFalse(DataUtils.isBitTrue((byte) 0x05, 1));
        assertTrue(DataUtils.isBitTrue((byte) 0x80, 7));
    }
}
