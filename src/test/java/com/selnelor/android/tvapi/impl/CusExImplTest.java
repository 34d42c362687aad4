/*
 * Checks CusExImpl's customer-facing calls against AudioImpl and the middleware state: GPIO
 * levels, which device a key came from, and how volume, mute, speakers, balance and tone map onto
 * audio channels and effect parameters.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;
import android.view.KeyEvent;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.ShadowHitvManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CusExImplTest {
    @Before
    public void freshMiddleware() {
        ShadowHitvManager.reset();
    }

    private final CusExImpl cusEx = HitvManager.getInstance().getCusEx();
    private final AudioImpl audio = HitvManager.getInstance().getAudio();

    @Test
    public void gpioLevelReadsBackPerPin() {
        // true reads back as 1 and false as 0, and each pin is kept separately.
        cusEx.cusSetGPIO(14, true);
        cusEx.cusSetGPIO(153, false);

        assertEquals(1, cusEx.cusGetGPIO(14));
        assertEquals(0, cusEx.cusGetGPIO(153));
    }

    @Test
    public void aKeyFromNoKnownDeviceIsNeitherIrNorPanel() {
        // The seventh constructor argument is the device id; 99 must match neither the IR nor the
        // panel device.
        KeyEvent injected = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, 0, 99, 0);

        assertFalse(cusEx.isIRKeyEvent(injected));
        assertFalse(cusEx.isPanelKeyEvent(injected));
    }

    @Test
    public void volumeGoesToChannels0And1AndReadsChannel0() {
        // Channel 3 is set first so the test can see that setVolume(40) leaves it at 11.
        audio.setVolume(3, 11);
        assertTrue(cusEx.setVolume(40));

        assertEquals(40, audio.getVolume(0));
        assertEquals(40, audio.getVolume(1));
        assertEquals(11, audio.getVolume(3));
        // getVolume reads channel 0 alone: it reports 25 although channel 1 still holds 40.
        audio.setVolume(0, 25);
        assertEquals(25, cusEx.getVolume());
    }

    @Test
    public void muteNeedsChannels0And3And1() {
        assertTrue(cusEx.enableMute(true));
        assertEquals("1", SystemProperties.get("sys.mute.user"));
        assertTrue(cusEx.isMuteEnabled());

        audio.setMute(3, false);
        // Unmuting channel 3 alone is enough to make isMuteEnabled false.
        assertFalse(cusEx.isMuteEnabled());

        // Enabling the internal speakers unmutes channel 0 and writes "0" to sys.mute.speaker.
        assertTrue(cusEx.setInternalSpeakersEnabled(true));
        assertFalse(audio.getMute(0));
        assertTrue(cusEx.isInternalSpeakersEnabled());
        assertEquals("0", SystemProperties.get("sys.mute.speaker"));
    }

    @Test
    public void balanceIsShiftedBy50AndToneGoesToItsEffectIndex() {
        assertTrue(cusEx.setBalance(30));
        cusEx.setBass(7);
        cusEx.setTreble(5);

        // Balance 30 is stored as 30 - 50 = -20 in effect parameter 2, and getBalance adds the 50
        // back. Bass goes to parameter 1 and treble to parameter 0.
        assertEquals(-20, audio.getEffectParameter(2));
        assertEquals(30, cusEx.getBalance());
        assertEquals(7, audio.getEffectParameter(1));
        assertEquals(5, audio.getEffectParameter(0));
        assertEquals(7, cusEx.getBass());
        assertEquals(5, cusEx.getTreble());
    }
}
