/*
 * Checks that a pen-tray byte from the MCU is reported slot by slot to change listeners. It also
 * checks that a tray report request is answered once with all four slots in order.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PenBoxTest extends McuTestBase {

    @Test
    public void trayBitsGiveThePickedUpSlots() {
        List<String> changes = new ArrayList<>();
        PenBox.AbsPenStatusChangeCallback change = (slot, pickedUp, tool, hid) -> changes.add(slot + "=" + pickedUp);
        mcu.getPenBox().registerPenStateChangeListener(change);
        ShadowMcuApiManager.setPenTray(0x05);           // pens 1 and 3 lifted
        // The listener is removed before the report request, so the change list holds only the
        // four entries from the 0x05 tray.
        mcu.getPenBox().unRegisterPenStateChangeListener(change);
        assertEquals(List.of("0=false", "1=true", "2=false", "3=true"), changes);

        List<Boolean> report = new ArrayList<>();
        mcu.getPenBox().getPentrayReport(slots -> slots.forEach(s -> report.add(s.isPickUP())));
        assertEquals(List.of(false, true, false, true), report);
        // a report answers its one request: later pen messages reach only the change listeners
        ShadowMcuApiManager.setPenTray(0x0F);
        // Still four entries: the 0x0F tray after the report reached only change listeners.
        assertEquals(4, report.size());
    }
}
