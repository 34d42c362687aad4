/*
 * Checks that switching the USB to a video source sends channel frames in a fixed order. It also
 * checks the three side-USB GPIO pins, which a separate thread writes as files under GPIO.
 * channelFrames reports only the frames sent since its last call, using the seen counter.
 * sideUsbPins advances the main looper, waits for each pin file, and then idles the SideUsbManager
 * looper so that thread finishes recording its state. The order of calls matters: channelFrames
 * right after each switch, and sideUsbPins only after the switch whose pins are being checked.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvivex.libshid.touch.McutouchManager;
import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ChannelBoxTest extends McuTestBase {
    /**
     * The directory comes from SAMPLE_GPIO_DIR when set, otherwise /tmp. The pin files sit in its
     * sample_gpio subfolder.
     */
    private static final Path GPIO = Path.of(System.getenv().getOrDefault("SAMPLE_GPIO_DIR", "/tmp"), "sample_gpio");

    /** Frames sent since the last call, as main/sub=first data byte. */
    private int seen;

    private List<String> channelFrames() {
        List<String> frames = new ArrayList<>();
        List<ShadowMcuApiManager.Frame> sent = ShadowMcuApiManager.getSentFrames();
        // Starting at seen skips frames already returned, so each call shows just the frames from
        // the latest switch.
        for (ShadowMcuApiManager.Frame f : sent.subList(seen, sent.size())) {
            // Formats each frame as main/sub=first data byte; for example main 41, sub 6, data {4}
            // gives "41/6=4".
            frames.add(f.main + "/" + f.sub + "=" + f.data[0]);
        }
        seen = sent.size();
        return frames;
    }

    /**
     * Lets the side-USB request run on its own thread and returns the three pins it wrote, once
     * that thread has also recorded the new state.
     */
    private static String sideUsbPins() throws Exception {
        // Six seconds of main-looper time lets any delayed post that starts the side-USB work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        String[] pins = {"0_2", "5_2", "6_3"};
        StringBuilder values = new StringBuilder();
        for (String pin : pins) {
            Path file = GPIO.resolve(pin);
            // Each pin file gets up to 100 checks 50 ms apart, about five seconds, because another
            // thread writes it.
            for (int i = 0; i < 100 && !Files.exists(file); i++) {
                Thread.sleep(50);
            }
            values.append(Files.readString(file).trim());
            // Deleting the file means the next call waits for a fresh write instead of reading
            // this value again.
            Files.delete(file);
        }
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("SideUsbManager")) {
                shadowOf(looper).idle();
            }
        }
        return values.toString();
    }

    @Test
    public void switchSendsCommandsInOrderAndSetsTheSideUsb() throws Exception {
        for (String pin : new String[] {"0_2", "5_2", "6_3"}) {
            // Files left by an earlier run would otherwise be read as if this switch had written
            // them.
            Files.deleteIfExists(GPIO.resolve(pin));
        }
        mcu.getChannelBox().setUsbToVideoSource(9);     // touch out USB1: side USB off
        assertEquals(List.of("41/6=4", "41/20=4", "41/16=4", "84/1=0"), channelFrames());
        assertEquals("000", sideUsbPins());

        mcu.getChannelBox().setUsbToVideoSource(11);    // touch out USB2
        assertEquals(List.of("41/6=4", "41/20=4", "41/16=4", "84/1=1"), channelFrames());
        mcu.getChannelBox().setUsbToVideoSource(13);    // Android, touch routed as OPS, no touch out
        // Source 13 sends 0 and 2 as data and no 84 frame, so it gives no touch-out USB selection,
        // unlike 9 and 11.
        assertEquals(List.of("41/6=0", "41/20=0", "41/16=2"), channelFrames());
        assertEquals(1, McutouchManager.getOsdState());
        assertEquals("111", sideUsbPins());
    }
}
