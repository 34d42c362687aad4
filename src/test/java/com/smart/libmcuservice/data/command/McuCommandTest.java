/*
 * Checks the rules of the McuCommand classes. An empty data buffer reads as {0}, getSingleData
 * gives the first byte, getLast the last byte, and a WithData command keeps its separate last
 * byte. Each subclass fixes the command type and, where it sets them, the main or sub id.
 */
package com.smart.libmcuservice.data.command;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.smart.libmcuservice.box.RS232Box;
import com.smart.libmcuservice.data.McuCommandList.CommandType;

import org.junit.Test;

public class McuCommandTest {

    @Test
    public void bufferSingleByteAndLastRules() {
        McuCommandBase buffer = new McuCommandBase(CommandType.COMMON, (byte) 1, (byte) 2, new byte[] {0x10, 0x20, 0x30});
        // For a buffer, getSingleData gives the first byte and getLast the final one: 0x10 and
        // 0x30 here.
        assertEquals(0x10, (byte) buffer.getSingleData());
        assertEquals(0x30, (byte) buffer.getLast());
        McuCommandBase empty = new McuCommandBase(CommandType.COMMON, (byte) 1, (byte) 2, new byte[0]);
        // An empty array is stored as {0}, so getLast on it gives 0.
        assertArrayEquals(new byte[] {0}, empty.getBufferData());
        assertEquals(0, (byte) empty.getLast());
        McuCommandFixed fixed = new McuCommandFixed((byte) 1, (byte) 2);
        assertArrayEquals(new byte[] {0}, fixed.getBufferData());
        assertEquals(CommandType.COMMON, fixed.getType());

        McuCommandWithData kept = new McuCommandWithData(CommandType.REMOTE, (byte) 1, (byte) 2, null, (byte) 7);
        // A null buffer stays null here, unlike the empty array above, while getLast still gives
        // the 7 passed in.
        assertNull(kept.getBufferData());
        assertNull(kept.getSingleData());
        assertEquals(7, (byte) kept.getLast());
        // A null buffer is printed as "null", padded to the same width as the hex ids.
        assertEquals("[ REMOTE ]: [ 0X01] [ 0X02] [  null]", kept.toString());
    }

    @Test
    public void typesAndFixedIds() {
        assertEquals(CommandType.REMOTE, new McuCommandRemote((byte) 0x26, (byte) 0x15).getType());
        // Passing a null buffer to McuCommandRemote also gives {0}.
        assertArrayEquals(new byte[] {0}, new McuCommandRemote((byte) 1, (byte) 2, (byte[]) null).getBufferData());
        assertEquals(0, (byte) new McuCommandRs232(new byte[] {1}, RS232Box.RS232Type.TYPE_1).getMainId());
        assertEquals(1, (byte) new McuCommandRs232(new byte[] {1}, RS232Box.RS232Type.TYPE_2).getMainId());
        // TYPE_1 uses main id 0; TYPE_2 and a null type both use main id 1.
        assertEquals(1, (byte) new McuCommandRs232(new byte[] {1}, null).getMainId());
        McuCommandSmartRemote ops = new McuCommandSmartRemote(new byte[] {4});
        assertEquals(CommandType.SMART_REMOTE, ops.getType());
        // A smart-remote command always has sub id 0 and the SMART_REMOTE type.
        assertEquals(0, (byte) ops.getSubId());
        assertEquals(CommandType.SMART_SINGLE_HID, new McuCommandSingleHid(null).getType());
    }
}
