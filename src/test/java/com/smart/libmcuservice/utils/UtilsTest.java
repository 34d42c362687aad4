/*
 * Checks that hex parsing plus front padding gives a fixed-length byte array, and that an array
 * already at that length is returned as is.
 */
package com.smart.libmcuservice.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void hexIsPaddedInFrontOnlyWhenShort() {
        assertArrayEquals(new byte[] {0, 0, 0x0A, (byte) 0xBC},
                Utils.autoCompleteTheByteArray(Utils.hexStringToByteArray("abc"), 4));
        byte[] full = Utils.hexStringToByteArray("12345678");
        // When the array already has the requested length, the same array object comes back, not a
        // copy.
        assertSame(full, Utils.autoCompleteTheByteArray(full, 4));
    }
}
