/*
 * Checks that AudioImpl's settings come back through the middleware: volume and mute kept per
 * channel, how the mute flag is decoded, and pre-scaler and AVC attributes written and read in
 * order.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.ShadowHitvManager;
import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioImplTest {
    @Before
    public void freshMiddleware() {
        ShadowHitvManager.reset();
    }

    /**
     * Set when JUnit builds the test instance, before freshMiddleware runs, so the reset happens
     * under an AudioImpl that was already fetched.
     */
    private final AudioImpl audio = HitvManager.getInstance().getAudio();

    @Test
    public void volumeAndMuteAreKeptPerChannel() {
        // setVolume returns 0 on success, and channels 0 and 1 keep separate volumes and mute
        // flags.
        assertEquals(0, audio.setVolume(0, 35));
        audio.setVolume(1, 20);
        audio.setMute(1, true);

        assertEquals(35, audio.getVolume(0));
        assertEquals(20, audio.getVolume(1));
        assertTrue(audio.getMute(1));
        assertFalse(audio.getMute(0));
    }

    @Test
    public void getMuteIsTrueOnlyForExactlyOne() {
        // the middleware answers the mute flag setMute sent: channel, flag, type
        HitvManager.getInstance().excuteCommandSet(8206, 3, 2, 0);
        // Flag 2 is nonzero yet reads as unmuted, so getMute compares with 1 exactly.
        assertFalse(audio.getMute(3));
        HitvManager.getInstance().excuteCommandSet(8206, 3, 1, 0);
        assertTrue(audio.getMute(3));
    }

    @Test
    public void parcelAttributesReadBackInWriteOrder() {
        audio.setPreScaler(2, new AudioPreScalerInfo(7, 3));
        // A negative integer gain must survive, and the value for channel 4 must not overwrite the
        // one for channel 2.
        audio.setPreScaler(4, new AudioPreScalerInfo(-1, 9));
        AVCInfo avc = new AVCInfo();
        avc.setAttackTime(1);
        avc.setReleaseTime(2);
        avc.setThresholdLevel(3);
        avc.setGain(4);
        avc.setLimiterLevel(5);
        audio.setAvcAttr(avc);

        AudioPreScalerInfo preScaler = audio.getPreScaler(2);
        assertEquals(7, preScaler.getIntegerGain());
        assertEquals(3, preScaler.getDecimalGain());
        assertEquals(-1, audio.getPreScaler(4).getIntegerGain());
        // All five AVC fields come back as set, so a swapped pair in the write or read order fails
        // here.
        AVCInfo read = audio.getAvcAttr();
        assertEquals(1, read.getAttackTime());
        assertEquals(2, read.getReleaseTime());
        assertEquals(3, read.getThresholdLevel());
        assertEquals(4, read.getGain());
        assertEquals(5, read.getLimiterLevel());
    }
}
