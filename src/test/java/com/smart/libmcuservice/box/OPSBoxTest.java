/*
 * Checks OPSBox on a freshly built instance. MAC reads answer every request, outgoing data is
 * split into chunks and echoed to the data listener, and the PS-on GPIO is pulsed. Detection and
 * power-supply listeners hear only changes in the polled GPIO states. Building the box again
 * restarts its status polling, which the main-looper time steps at the end drive.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class OPSBoxTest extends McuTestBase {

    @Test
    public void macDataPsOnPulseAndStatusChanges() throws Exception {
        // the box is built as at process start, which starts its status polling
        Field instance = OPSBox.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Clearing the private static instance makes getOPSBox build a new box, so polling starts
        // with this test's GPIO values.
        instance.set(null, null);
        OPSBox ops = mcu.getOPSBox();
        CusExImpl gpio = HitvManager.getInstance().getCusEx();
        // Setting this before polling runs means the first reading shows no OPS; that first
        // reading is not reported to the listener.
        gpio.cusSetGPIO(81, true);      // no OPS in the slot
        List<Boolean> detected = new ArrayList<>();
        List<Boolean> psu = new ArrayList<>();
        ops.registerOpsDetectedStatusListener(detected::add);
        ops.registerOpsPowerSupplyUnitStateListener(psu::add);

        List<String> macs = new ArrayList<>();
        ops.getOPSUSBPHYMac(macs::add);
        assertEquals(List.of("00:E0:4C:68:00:01"), macs);
        // A second request gets a second answer rather than being merged with the first.
        ops.getOPSUSBPHYMac(macs::add);
        assertEquals(2, macs.size());

        byte[] data = new byte[130];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        List<Integer> sizes = new ArrayList<>();
        OPSBox.OPSDataListener listener = d -> {
            sizes.add(d.length);
            received.write(d, 0, d.length);
        };
        ops.registerOPSDataListener(listener);
        ops.sendDataToOPS(data);
        ops.unRegisterOPSDataListener(listener);
        // 130 bytes go out as 60, 60 and 10, and each chunk is sent as a type 3 frame.
        assertEquals(List.of(60, 60, 10), sizes);
        assertArrayEquals(data, received.toByteArray());
        assertEquals(3, ShadowMcuApiManager.getSentFrames().stream().filter(f -> f.type == 3).count());

        ops.setOpsPsOnSignal(500);
        // The pin is low right after the call and goes high only once the 500 ms delay has run on
        // the main looper.
        assertEquals(0, gpio.cusGetGPIO(14));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, gpio.cusGetGPIO(14));

        // listeners hear changes only
        gpio.cusSetGPIO(81, false);
        gpio.cusSetGPIO(153, true);
        // Three seconds of polling show the OPS present and the power supply on, so each listener
        // hears true once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        gpio.cusSetGPIO(81, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(true, false), detected);
        // The power-supply GPIO never changes after that, so psu gets no further entry.
        assertEquals(List.of(true), psu);
    }
}
