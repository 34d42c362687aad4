/*
 * Walks through the boxes of the McuMailBoxes singleton in turn: time, version, OPS, channel, pen,
 * power, RS232, sensor, touch and device. Each answer is printed as it arrives, mostly through
 * callbacks. ShadowMcuApiManager is used on the side to read the frames the library sent and to
 * inject state such as a person being present. The link is opened before any box call and closed
 * at the end. The main looper is idled after each power change and advanced six seconds before the
 * GPIO files are checked.
 */
package com.smart.libmcuservice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.box.PenBox;
import com.smart.libmcuservice.box.RS232Box;
import com.smart.libmcuservice.box.SensorBox;
import com.selnelor.android.tvapi.constant.EnumPowerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;

/**
 * The MCU library used as its caller would, against the MCU and touch-controller stand-ins.
 * Run: mvn -q -B test -Dtest=McuExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class McuExample {

    /**
     * Runs the tasks already due on the paused main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String what, Object answer) {
        System.out.println("[MCU] " + what + ": " + answer);
    }

    @Test
    public void run() throws Exception {
        McuMailBoxes mcu = McuMailBoxes.getInstance();
        mcu.initContext(RuntimeEnvironment.getApplication());
        // The Robolectric application context is handed over before connectMCU, and every box call
        // below comes after the connection.
        mcu.connectMCU();

        // RTC: set, then read back
        long now = System.currentTimeMillis() / 1000 * 1000;
        // now was cut to whole seconds, e.g. 12345678 ms becomes 12345000, so a read-back that
        // keeps only seconds can still match exactly and print "(as set)".
        mcu.getTimeBox().setRTCTime(now);
        mcu.getTimeBox().postGetRTCTime(rtc -> print("RTC read back", new java.util.Date(rtc)
                + (rtc == now ? " (as set)" : " (set " + new java.util.Date(now) + ")")));
        mcu.getTimeBox().setStartUpAlarm(300);
        // The shadow keeps the bytes setStartUpAlarm sent, so they are printed raw rather than
        // read back from a box.
        print("startup alarm bytes", Arrays.toString(ShadowMcuApiManager.getStartupAlarm()));

        // versions
        mcu.getVersionBox().postGetMcuVersion(v -> print("MCU version", v));
        mcu.getVersionBox().postGetTouchVersion(v -> print("touch version", v));

        // OPS: MAC, then data out and back
        mcu.getOPSBox().getOPSUSBPHYMac(mac -> print("OPS MAC", mac));
        // The listener is registered before the send, so data coming back from it is not missed.
        mcu.getOPSBox().registerOPSDataListener(d -> print("OPS data received", new String(d, StandardCharsets.US_ASCII)));
        mcu.getOPSBox().sendDataToOPS("hello OPS".getBytes(StandardCharsets.US_ASCII));

        // USB and touch to the OPS source (12)
        for (String pin : new String[] {"0_2", "5_2", "6_3"}) {
            // Deleting the three pin files first means the check at the end can only find files
            // written during this run.
            Files.deleteIfExists(Path.of(System.getenv().getOrDefault("SAMPLE_GPIO_DIR", "/tmp"), "sample_gpio", pin));
        }
        mcu.getChannelBox().setUsbToVideoSource(12);
        // Only frames whose main code is 41 or 84 are printed, leaving out any other frames the
        // shadow has recorded from earlier steps.
        for (ShadowMcuApiManager.Frame f : ShadowMcuApiManager.getSentFrames()) {
            if (f.main == 41 || f.main == 84) {
                print("channel command sent", f);
            }
        }

        // pen tray
        mcu.getPenBox().getPentrayReport(slots -> {
            StringBuilder sb = new StringBuilder();
            // All slots go on one line, e.g. "slot 0 in tray; slot 1 picked up; ".
            for (PenBox.PenSlotState s : slots) {
                sb.append("slot ").append(s.getPenIndex()).append(s.isPickUP() ? " picked up; " : " in tray; ");
            }
            print("pen tray", sb);
        });

        // power: READY then ON, told through the backlight events
        mcu.getPowerBox().registerPowerStateListener(state -> print("power listener", state));
        mcu.getPowerBox().setPowerState(EnumPowerState.READY);
        // Idling before the reads lets any work that setPowerState posted to the main looper run
        // first.
        idle();
        print("power state", mcu.getPowerBox().getPowerState());
        // The newest sent frame is the list's last element, at index size − 1, and is printed as
        // the screen power command for READY.
        print("MCU got screen power command", ShadowMcuApiManager.getSentFrames().get(ShadowMcuApiManager.getSentFrames().size() - 1));
        mcu.getPowerBox().setPowerState(EnumPowerState.ON);
        idle();
        print("power state", mcu.getPowerBox().getPowerState());
        print("MCU got screen power command", ShadowMcuApiManager.getSentFrames().get(ShadowMcuApiManager.getSentFrames().size() - 1));

        // RS232 round trip (the stand-in loops it back)
        mcu.getRS232Box().registerRS232DataListener((data, type) ->
                print("RS232 received " + type, new String(data, StandardCharsets.US_ASCII)));
        mcu.getRS232Box().sendRS232Data("PING".getBytes(StandardCharsets.US_ASCII), RS232Box.RS232Type.TYPE_1);

        // presence sensor: checking on, then a person steps up to the board
        mcu.getSensorBox().registerSensorStatusChangeListener(() -> print("sensor", "presence detected"));
        mcu.getSensorBox().startSensorCheck();
        // Presence is injected only after checking has started and the listener is registered, so
        // the listener can report it.
        ShadowMcuApiManager.setPersonPresent(true);

        // towpan and home LED
        mcu.getSensorBox().setTowpanState(true);
        mcu.getSensorBox().getTowpanState(open -> print("towpan", open));
        mcu.getSensorBox().setLEDState(SensorBox.LEDType.HOME, SensorBox.LEDState.WHITE);
        mcu.getSensorBox().getHomeLEDState(led -> print("home LED", led));

        // touch: a no-touch area and a display zoom
        Rect area = new Rect(10, 20, 110, 220);
        // A free slot id is taken first and the area is added there; the printed value is what
        // addOrUpdateNoTouchArea returns, and the unused count is read after the add.
        int pos = mcu.getTouchBox().getNoTouchAreaUnusedId();
        print("no-touch area " + area.toShortString() + " added at " + pos, mcu.getTouchBox().addOrUpdateNoTouchArea(pos, area));
        print("no-touch areas left", mcu.getTouchBox().getNoTouchAreaUnusedCount());
        mcu.getTouchBox().addDisplayZoom(new Rect(0, 0, 160, 235));
        print("display zoom", mcu.getTouchBox().getDisplayZoom().toShortString());

        // touch and pen connect state
        mcu.getDeviceBox().postGetTouchConnectState(c -> print("touch connected", c));
        mcu.getDeviceBox().postGetPenConnectState(c -> print("pen connected", c));

        // the side USB pins written by the GPIO tool once the switch's request has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The six-second idleFor above moves the main looper's clock, so delayed requests such as
        // the USB switch's run before the pins are checked.
        Path gpio = Path.of(System.getenv().getOrDefault("SAMPLE_GPIO_DIR", "/tmp"), "sample_gpio");
        for (String pin : new String[] {"0_2", "5_2", "6_3"}) {
            Path file = gpio.resolve(pin);
            // Waits up to 100 × 50 ms, about 5 s per pin, because the file is written outside the
            // looper and may appear later.
            for (int i = 0; i < 100 && !Files.exists(file); i++) {
                Thread.sleep(50);
            }
            print("side USB GPIO " + pin, Files.exists(file) ? Files.readString(file).trim() : "not written");
        }

        mcu.disConnectMCU();
        // isLinkUp is read from the shadow after disconnecting, showing whether disConnectMCU took
        // the link down.
        print("MCU link up after disConnectMCU", ShadowMcuApiManager.isLinkUp());
    }
}
