package com.smart.libmcuservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvivex.libshid.touch.ShadowMcutouchManager;
import com.renvivex.mcuservice.server.ShadowMcuApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects the mailbox to fresh MCU and touch-controller stand-ins around each test. The boxes
 * are process-wide singletons, so they (and the callbacks given to them) outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class McuTestBase {
    protected McuMailBoxes mcu;

    @Before
    public void connect() {
        // Robolectric resets only its own shadows' static state
        ShadowMcuApiManager.reset();
        ShadowMcutouchManager.reset();
        mcu = McuMailBoxes.getInstance();
        mcu.initContext(RuntimeEnvironment.getApplication());
        mcu.connectMCU();
    }

    @After
    public void disconnect() {
        mcu.disConnectMCU();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Frames sent to the MCU under this main id, in order. */
    protected static List<ShadowMcuApiManager.Frame> sent(int main) {
        List<ShadowMcuApiManager.Frame> frames = new ArrayList<>();
        for (ShadowMcuApiManager.Frame f : ShadowMcuApiManager.getSentFrames()) {
            if ((f.main & 0xFF) == main) {
                frames.add(f);
            }
        }
        return frames;
    }
}
