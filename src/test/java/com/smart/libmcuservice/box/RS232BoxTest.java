/*
 * Checks that RS232Box splits outgoing data into chunks of at most 60 bytes, each sent under the
 * main id of its type. The echoed chunks come back to the data listener with that type. A null
 * send produces nothing.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RS232BoxTest extends McuTestBase {

    @Test
    public void dataIsSplitAndComesBackWithItsType() {
        byte[] data = new byte[125];
        for (int i = 0; i < data.length; i++) {
            // Each byte's value gives its position, so chunks that came back out of order would
            // fail the byte comparison.
            data[i] = (byte) (i * 3);
        }
        List<String> packets = new ArrayList<>();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        RS232Box.AbsRS232DataCallback listener = (d, type) -> {
            packets.add(type + ":" + d.length);
            received.write(d, 0, d.length);
        };
        mcu.getRS232Box().registerRS232DataListener(listener);
        try {
            mcu.getRS232Box().sendRS232Data(data, RS232Box.RS232Type.TYPE_2);
            mcu.getRS232Box().sendRS232Data(new byte[] {7}, RS232Box.RS232Type.TYPE_1);
            // No listener entry or frame appears for a null send, so the packet list has four
            // entries, not five.
            mcu.getRS232Box().sendRS232Data(null, RS232Box.RS232Type.TYPE_1);
        } finally {
            mcu.getRS232Box().unRegisterRS232DataListener(listener);
        }
        assertEquals(List.of("TYPE_2:60", "TYPE_2:60", "TYPE_2:5", "TYPE_1:1"), packets);
        byte[] all = received.toByteArray();
        // Only the first 125 received bytes are compared; the final byte is the separate TYPE_1
        // byte 7.
        assertArrayEquals(data, Arrays.copyOf(all, data.length));
        List<Integer> mainIds = new ArrayList<>();
        // Every frame is listed, with any frame that is not RS232 shown as -1. So the result
        // proves the three TYPE_2 chunks go under main id 1 and the TYPE_1 byte under main id 0.
        ShadowMcuApiManager.getSentFrames().forEach(f -> mainIds.add(f.type == 2 ? (int) f.main : -1));
        assertEquals(List.of(1, 1, 1, 0), mainIds);
    }
}
