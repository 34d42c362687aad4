/*
 * Checks SensorBox presence reporting, which is active only between startSensorCheck and
 * stopSensorCheck. It also checks that the towpan state set reads back, and that home-LED replies
 * go to the pending callback.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SensorBoxTest extends McuTestBase {
    private static final byte COMMON = 0;

    @Test
    public void presenceTowpanAndHomeLed() {
        SensorBox sensor = mcu.getSensorBox();
        List<String> got = new ArrayList<>();
        SensorBox.AbsSensorStatusChangeCallback presence = () -> got.add("person");
        sensor.registerSensorStatusChangeListener(presence);
        // Presence set before checking starts brings no report.
        ShadowMcuApiManager.setPersonPresent(true);      // not checking yet: no report
        sensor.startSensorCheck();
        ShadowMcuApiManager.receive(COMMON, (byte) 0x55, (byte) 0x02, new byte[] {2});
        sensor.stopSensorCheck();
        // Presence after stopSensorCheck brings no report either, so exactly one "person" entry
        // comes from the checking window.
        ShadowMcuApiManager.setPersonPresent(true);
        sensor.unRegisterSensorStatusChangeListener(presence);
        assertEquals(List.of("person"), got);

        got.clear();
        sensor.setTowpanState(true);
        sensor.getTowpanState(open -> got.add("towpan " + open));
        sensor.setTowpanState(false);
        sensor.getTowpanState(open -> got.add("towpan2 " + open));
        // Each get reflects the state most recently set.
        assertEquals(List.of("towpan true", "towpan2 false"), got);

        got.clear();
        sensor.setLEDState(SensorBox.LEDType.HOME, SensorBox.LEDState.WHITE);
        sensor.getHomeLEDState(led -> got.add("home " + led));
        // the home LED is byte 4 of the reply; an answered callback hears no later reply, and a
        // shorter reply tells nothing
        ShadowMcuApiManager.receive(COMMON, (byte) 0x64, (byte) 0x08, new byte[] {1, 1, 1, 1, 2});
        sensor.setLEDState(SensorBox.LEDType.HOME, SensorBox.LEDState.OFF);
        sensor.getHomeLEDState(led -> got.add("home2 " + led));
        // A four-byte reply is too short to hold the home LED byte, so it reports nothing and
        // "home2 OFF" stays the second callback's only entry.
        ShadowMcuApiManager.receive(COMMON, (byte) 0x64, (byte) 0x08, new byte[] {1, 1, 1, 1});
        assertEquals(List.of("home WHITE", "home2 OFF"), got);
    }
}
