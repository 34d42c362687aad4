/*
 * Drives McuMailBoxes end to end through ShadowMcuApiManager. Incoming frames are injected with
 * receive, and the test checks which listener each one reaches. It then confirms that after
 * disConnectMCU the link is down and sending records no new frame. The connection itself comes
 * from McuTestBase.
 */
package com.smart.libmcuservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.box.RS232Box;
import com.smart.libmcuservice.box.base.BaseBox;
import com.smart.libmcuservice.data.McuCommandList.CommandType;
import com.smart.libmcuservice.data.command.McuCommandBase;
import com.smart.libmcuservice.data.command.McuCommandFixed;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class McuMailBoxesTest extends McuTestBase {

    @Test
    public void connectRoutesFramesAndDisconnectStopsTheLink() {
        List<McuCommandBase> got = new ArrayList<>();
        BaseBox box = new BaseBox() {
            @Override
            public void onReceive(McuCommandBase command) {
                got.add(command);
            }
        };
        // The box hears only frames whose ids match this pair. Of the two COMMON frames below, the
        // one under 0x77 arrives and the one under 0x78 does not.
        mcu.registerInterestingCommand(new byte[] {0x00, 0x77}, box);
        List<RS232Box.RS232Type> rs232 = new ArrayList<>();
        RS232Box.AbsRS232DataCallback rs232Listener = (data, type) -> rs232.add(type);
        mcu.getRS232Box().registerRS232DataListener(rs232Listener);
        List<byte[]> ops = new ArrayList<>();
        mcu.getOPSBox().registerOPSDataListener(ops::add);
        // connectMCU in the base class must already have brought the link up, or no injected frame
        // would be routed.
        assertTrue(ShadowMcuApiManager.isLinkUp());

        ShadowMcuApiManager.receive((byte) CommandType.COMMON.ordinal(), (byte) 0x77, (byte) 0x05, new byte[] {9, 8});
        // An RS232 frame under main id 0x00 is reported as TYPE_1, the same id that
        // McuCommandRs232 gives TYPE_1 when sending.
        ShadowMcuApiManager.receive((byte) CommandType.RS232.ordinal(), (byte) 0x00, (byte) 0x00, new byte[] {1});
        // A SMART_REMOTE frame is handed to the OPS data listener as its bare data bytes, here
        // {2}.
        ShadowMcuApiManager.receive((byte) CommandType.SMART_REMOTE.ordinal(), (byte) 0x00, (byte) 0x01, new byte[] {2});
        ShadowMcuApiManager.receive((byte) CommandType.COMMON.ordinal(), (byte) 0x78, (byte) 0x00, new byte[] {3});

        // only the registered main id reaches the box; RS232 and SMART_REMOTE go to their own boxes
        assertEquals(1, got.size());
        assertEquals(CommandType.COMMON, got.get(0).getType());
        assertEquals(0x05, (int) got.get(0).getSubId());
        assertArrayEquals(new byte[] {9, 8}, got.get(0).getBufferData());
        assertEquals(List.of(RS232Box.RS232Type.TYPE_1), rs232);
        assertEquals(1, ops.size());
        assertArrayEquals(new byte[] {2}, ops.get(0));
        // The boxes are process-wide, so a listener left registered would go on collecting frames
        // in later tests.
        mcu.getRS232Box().unRegisterRS232DataListener(rs232Listener);

        mcu.disConnectMCU();
        assertFalse(ShadowMcuApiManager.isLinkUp());
        // The count is taken after the link went down, so any frame that sendCommandToMcu records
        // would show up as a difference.
        int before = ShadowMcuApiManager.getSentFrames().size();
        mcu.sendCommandToMcu(new McuCommandFixed((byte) 0x77, (byte) 0x01));
        assertEquals(before, ShadowMcuApiManager.getSentFrames().size());
    }
}
