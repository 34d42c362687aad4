// Stand-in for the board's MCU (the natives of McuApiManager, library mcuapimanager_jni).
package com.renvivex.mcuservice.server;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the board's MCU behind McuApiManager's natives (library mcuapimanager_jni):
 * native_init, native_release and native_send. Each request the boxes send is answered, through
 * the real object's native_callback, with the reply frame its box decodes, built from the state
 * kept here (RTC, versions, OPS MAC, pen tray, towpan, LEDs, presence sensor, touch/pen connect
 * bits). RS232 and OPS data loop back as received data. Every frame sent is logged in order, so a
 * run can read what was only set (power, channel, WOL, ...). reset()
 * restores the start state (a test calls it first: Robolectric resets only its own shadows).
 */
@Implements(McuApiManager.class)
public class ShadowMcuApiManager {
    // Command types on the wire: the ordinals of McuCommandList.CommandType.
    private static final byte COMMON = 0;
    private static final byte REMOTE = 1;
    private static final byte RS232 = 2;
    private static final byte SMART_REMOTE = 3;

    /** One frame that crossed the link: command type, main id, sub id and data. */
    public static final class Frame {
        public final byte type;
        public final byte main;
        public final byte sub;
        public final byte[] data;

        Frame(byte type, byte main, byte sub, byte[] data) {
            this.type = type;
            this.main = main;
            this.sub = sub;
            this.data = data == null ? new byte[0] : data.clone();
        }

        @Override
        public String toString() {
            return String.format("type %d main 0x%02X sub 0x%02X data %s", type, main & 0xFF, sub & 0xFF, Arrays.toString(data));
        }
    }

    private static boolean started;
    private static final List<Frame> sent = new ArrayList<>();

    // RTC: the time last set, counted on from the elapsed time at which it was set.
    private static LocalDateTime rtcBase;
    private static long rtcBaseElapsed;
    private static byte[] startupAlarm;

    private static int mcuVersion;
    private static String touchpadVersion;
    private static int touchpadChecksum;
    private static String opsMac;
    private static int penTray;       // bit i set: pen i lies in the tray
    private static int connectBits;   // bit 0 IR touch, bit 1 CAP touch, bit 2 EMR pen
    private static byte towpan;
    private static final byte[] leds = new byte[6]; // by LED type: POWER, VOL_INC, VOL_DEC, FREEZE, SHADE, HOME
    private static boolean sensorChecking;
    private static boolean personPresent;

    @RealObject
    private McuApiManager realManager;
    private static McuApiManager link;

    static {
        reset();
    }

    public static void reset() {
        started = false;
        link = null;
        sent.clear();
        rtcBase = LocalDateTime.of(2000, 1, 1, 0, 0, 0);
        rtcBaseElapsed = 0;
        startupAlarm = null;
        mcuVersion = 0x01020304;
        touchpadVersion = "TP-V1.0";
        touchpadChecksum = 0x1234ABCD;
        opsMac = "00:E0:4C:68:00:01";
        penTray = 0x0F;
        connectBits = 0x05;
        towpan = 0;
        Arrays.fill(leds, (byte) 0);
        sensorChecking = false;
        personPresent = false;
    }

    @Implementation
    protected int native_init() {
        started = true;
        link = realManager;
        return 0;
    }

    @Implementation
    protected int native_release() {
        started = false;
        return 0;
    }

    @Implementation
    protected int native_send(byte cmdType, byte mainID, byte subID, byte[] data) {
        if (!started) {
            return -1;
        }
        Frame frame = new Frame(cmdType, mainID, subID, data);
        sent.add(frame);
        answer(frame);
        return 0;
    }

    private static void answer(Frame f) {
        int main = f.main & 0xFF;
        int sub = f.sub & 0xFF;
        byte[] d = f.data;
        if (f.type == RS232) {
            reply(RS232, f.main, f.sub, d);
        } else if (f.type == SMART_REMOTE) {
            reply(SMART_REMOTE, (byte) 0x00, (byte) 0x01, d);    // the OPS echoes its data back
        } else if (main == 0xE2 && sub == 0x81 && d.length >= 7) {   // RTC set
            rtcBase = LocalDateTime.of(((d[0] & 0xFF) << 8) | (d[1] & 0xFF), d[2], d[3], d[4], d[5], d[6]);
            rtcBaseElapsed = SystemClock.elapsedRealtime();
        } else if (main == 0xE2 && sub == 0x83) {                   // RTC read
            LocalDateTime t = getRtcTime();
            reply(COMMON, (byte) 0xE2, (byte) 0x03, new byte[] {(byte) (t.getYear() >> 8), (byte) t.getYear(),
                    (byte) t.getMonthValue(), (byte) t.getDayOfMonth(), (byte) t.getHour(),
                    (byte) t.getMinute(), (byte) t.getSecond()});
        } else if (main == 0x19 && sub == 0x01) {                   // startup alarm
            startupAlarm = d.clone();
        } else if (main == 0xFC || main == 0xEF) {                  // MCU version, low byte first
            reply(COMMON, f.main, f.sub, new byte[] {(byte) mcuVersion, (byte) (mcuVersion >> 8),
                    (byte) (mcuVersion >> 16), (byte) (mcuVersion >> 24)});
        } else if (main == 0xC9) {                                  // touchpad version over the MCU
            byte[] name = touchpadVersion.getBytes(StandardCharsets.US_ASCII);
            byte[] r = new byte[6 + name.length];
            r[0] = (byte) (4 + name.length);
            r[2] = (byte) (touchpadChecksum >> 8);
            r[3] = (byte) touchpadChecksum;
            r[4] = (byte) (touchpadChecksum >> 24);
            r[5] = (byte) (touchpadChecksum >> 16);
            System.arraycopy(name, 0, r, 6, name.length);
            reply(REMOTE, (byte) 0xCA, (byte) 0x00, r);
        } else if (main == 0x26 && sub == 0x15) {                   // OPS MAC
            reply(REMOTE, (byte) 0x26, (byte) 0x16, opsMac.getBytes(StandardCharsets.US_ASCII));
        } else if (main == 0x64) {
            hardwareState(sub, d);
        } else if (main == 0x55 && sub == 0x03) {                   // presence sensor start/stop
            sensorChecking = d.length > 0 && d[0] == 1;
            reportPresence();
        } else if (main == 0x30 && sub == 0x02) {                   // touch / pen connect state
            reply(COMMON, (byte) 0x30, (byte) 0x03, new byte[] {(byte) connectBits});
        }
    }

    private static void hardwareState(int sub, byte[] d) {
        if (sub == 0x01) {                                          // pen tray report
            reply(COMMON, (byte) 0x64, (byte) 0x02, new byte[] {(byte) penTray});
        } else if (sub == 0x03 && d.length >= 2 && d[0] >= 0 && d[0] < leds.length) {
            leds[d[0]] = d[1];
        } else if (sub == 0x04 && d.length > 0) {
            towpan = d[0];
        } else if (sub == 0x05) {
            reply(COMMON, (byte) 0x64, (byte) 0x06, new byte[] {towpan});
        } else if (sub == 0x07) {                                   // key LEDs VOL_INC..HOME, power LED left out
            reply(COMMON, (byte) 0x64, (byte) 0x08, Arrays.copyOfRange(leds, 1, leds.length));
        }
    }

    private static void reportPresence() {
        if (sensorChecking && personPresent) {
            reply(COMMON, (byte) 0x55, (byte) 0x02, new byte[] {1});
        }
    }

    private static void reply(byte type, byte main, byte sub, byte[] data) {
        if (started && link != null) {
            link.native_callback(type, main, sub, data);
        }
    }

    // ---- what a run can read or change on the board ----

    /** Frames sent to the MCU, in order. */
    public static List<Frame> getSentFrames() {
        return new ArrayList<>(sent);
    }

    public static LocalDateTime getRtcTime() {
        return rtcBase.plusSeconds((SystemClock.elapsedRealtime() - rtcBaseElapsed) / 1000);
    }

    public static byte[] getStartupAlarm() {
        return startupAlarm;
    }

    public static boolean isLinkUp() {
        return started;
    }

    /** A person steps in front of (or away from) the sensor; reported while checking is on. */
    public static void setPersonPresent(boolean present) {
        personPresent = present;
        reportPresence();
    }

    /** A pen is lifted or put back: bit i set means pen i lies in the tray; the MCU reports it. */
    public static void setPenTray(int bits) {
        penTray = bits & 0x0F;
        reply(COMMON, (byte) 0x64, (byte) 0x00, new byte[] {(byte) penTray});
    }

    /** Touch frame and pen connect bits: bit 0 IR touch, bit 1 CAP touch, bit 2 EMR pen. */
    public static void setConnectBits(int bits) {
        connectBits = bits;
    }

    /** Frames from a device on the MCU's far side, e.g. an RS232 peer or the OPS. */
    public static void receive(byte type, byte main, byte sub, byte[] data) {
        reply(type, main, sub, data);
    }
}
