/*
 * Checks that PowerBox changes its state and sends the matching screen frames under main id 0x01.
 * Backlight events on the picture interface decide the state, except in UPDATE, where they are
 * ignored. The test also checks the wake-on-LAN and wake-on-source settings, which write a system
 * property and send a frame. lastPowerSub returns the sub id of the last 0x01 frame, or "none" if
 * there is none.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.constant.EnumPowerState;
import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PowerBoxTest extends McuTestBase {

    /**
     * Reading only the last frame means each assertion checks the most recent power action,
     * whatever was sent before it.
     */
    private static String lastPowerSub() {
        List<ShadowMcuApiManager.Frame> frames = sent(0x01);
        return frames.isEmpty() ? "none" : Integer.toString(frames.get(frames.size() - 1).sub);
    }

    @Test
    public void backlightEventsDriveThePowerState() {
        PowerBox power = mcu.getPowerBox();
        List<EnumPowerState> states = new ArrayList<>();
        PowerBox.PowerStateNotifyListener listener = states::add;
        power.registerPowerStateListener(listener);
        try {
            power.setPowerState(EnumPowerState.READY);
            // The state change and its frame go through the main looper, so the checks come only
            // after it has run.
            idle();
            assertEquals(EnumPowerState.READY, power.getPowerState());
            assertEquals("3", lastPowerSub());               // screen shut down
            // Going to READY also mutes audio source 8.
            assertTrue(HitvManager.getInstance().getAudio().getMute(8));
            power.setPowerState(EnumPowerState.ON);
            idle();
            assertEquals(EnumPowerState.ON, power.getPowerState());
            assertEquals("0", lastPowerSub());               // screen woken

            // in update mode backlight events are ignored
            power.setPowerState(EnumPowerState.UPDATE);
            HitvManager.getInstance().getPicture().enableBacklight(false);
            idle();
            assertEquals(EnumPowerState.UPDATE, power.getPowerState());
            // Still "0": the backlight-off event in UPDATE sent no shutdown frame.
            assertEquals("0", lastPowerSub());
            assertEquals(List.of(EnumPowerState.READY, EnumPowerState.ON, EnumPowerState.UPDATE), states);

            // standby is told once the backlight goes off; waking turns the screen on again
            states.clear();
            power.setPowerState(EnumPowerState.STANDBY);
            // Turning the backlight off then on reports STANDBY and then ON to the listener, and
            // the last frame wakes the screen again.
            HitvManager.getInstance().getPicture().enableBacklight(false);
            HitvManager.getInstance().getPicture().enableBacklight(true);
            idle();
            assertEquals(List.of(EnumPowerState.STANDBY, EnumPowerState.ON), states);
            assertEquals("0", lastPowerSub());

            power.setWOLStatus(true);
            assertTrue(power.isWOLEnabled());
            // Enabling WOL sets the rstandby switch property to "on" and sends sub 14.
            assertEquals("on", SystemProperties.get("persist.sys.rstandby.switch"));
            assertEquals("14", lastPowerSub());
            power.setWakeOnSourceStatus(false);
            assertEquals("false", SystemProperties.get("persist.sys.wakeup.as"));
            assertEquals("20", lastPowerSub());
        } finally {
            // PowerBox outlives the test, so the listener is removed even if an assertion fails.
            power.unRegisterPowerStateListener(listener);
        }
    }
}
