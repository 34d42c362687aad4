/*
 * Checks how DeviceBox answers touch and pen connection queries from the connect bits set on
 * ShadowMcuApiManager. Touch is true only with the IR bit and pen only with the EMR bit. Each
 * request gets exactly one answer, including a request made from inside a callback.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DeviceBoxTest extends McuTestBase {

    @Test
    public void touchReadsTheIrBitPenTheEmrBitOneAnswerEach() {
        List<String> got = new ArrayList<>();
        ShadowMcuApiManager.setConnectBits(0b001);        // IR touch only
        mcu.getDeviceBox().postGetTouchConnectState(c -> got.add("touch " + c));
        mcu.getDeviceBox().postGetPenConnectState(c -> got.add("pen " + c));
        ShadowMcuApiManager.setConnectBits(0b110);        // CAP touch and EMR pen
        // With CAP touch set but not IR, touch reads false, so only the IR bit counts for touch.
        mcu.getDeviceBox().postGetTouchConnectState(c -> got.add("touch " + c));
        mcu.getDeviceBox().postGetPenConnectState(c -> got.add("pen " + c));
        assertEquals(List.of("touch true", "pen false", "touch false", "pen true"), got);
    }

    @Test
    public void aCallbackThatAsksAgainWhileAnsweredGetsOneAnswerAndSoDoesTheNewOne() {
        List<String> got = new ArrayList<>();
        // With the connect bits as reset, touch reads true. The nested request is answered too,
        // and its answer comes after the outer one.
        mcu.getDeviceBox().postGetTouchConnectState(c -> {
            got.add("first " + c);
            mcu.getDeviceBox().postGetTouchConnectState(again -> got.add("second " + again));
        });
        assertEquals(List.of("first true", "second true"), got);
    }
}
