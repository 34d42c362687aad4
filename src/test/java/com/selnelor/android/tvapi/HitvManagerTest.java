/*
 * Checks HitvManager's event dispatch. Listeners are kept per event type, and an event arriving
 * through native_callback is unpacked from its Parcel into a listener call. Each test resets the
 * middleware state and then fetches the shared singleton.
 */
package com.selnelor.android.tvapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.selnelor.android.tvapi.listener.OnCecListener;
import com.selnelor.android.tvapi.listener.OnPictureListener;
import com.selnelor.android.tvapi.listener.OnPlayerListener;
import com.selnelor.android.tvapi.listener.TVMessage;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.TimingInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HitvManagerTest {
    private HitvManager tv;

    @Before
    public void freshMiddleware() {
        ShadowHitvManager.reset();
        tv = HitvManager.getInstance();
    }

    /**
     * Records every backlight status it receives, in order; it overrides only that callback.
     */
    private static class Backlight extends OnPictureListener {
        final List<Integer> statuses = new ArrayList<Integer>();

        @Override
        public void onBackLightStatus(int status) {
            statuses.add(status);
        }
    }

    @Test
    public void backlightStatusReachesEachListenerRegisteredForIt() {
        Backlight first = new Backlight();
        Backlight second = new Backlight();
        Backlight other = new Backlight();
        tv.registerListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED, first);
        tv.registerListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED, second);
        // Registered for a different event, so it must receive nothing.
        tv.registerListener(TVMessage.HI_TV_EVT_TIMMING_CHANGED, other);

        tv.getPicture().enableBacklight(true);
        tv.unregisterListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED, second);
        // Switching the backlight on sends status 1 to both registrations. After second is
        // removed, switching it off sends 0 to first alone.
        tv.getPicture().enableBacklight(false);

        assertEquals(List.of(1, 0), first.statuses);
        assertEquals(List.of(1), second.statuses);
        assertTrue(other.statuses.isEmpty());
    }

    @Test
    public void timingChangeIsReadInItsFieldOrder() {
        final TimingInfo[] got = new TimingInfo[1];
        tv.registerListener(TVMessage.HI_TV_EVT_TIMMING_CHANGED, new OnPlayerListener() {
            @Override public void onTimmingChanged(TimingInfo tInfo) { got[0] = tInfo; }
            @Override public void onSignalStatus(int status) { }
            @Override public void onActiveAreaChanged(RectInfo areaInfo) { }
            @Override public void onSelectSourceComplete(int chan, int win, int status) { }
            @Override public void onSrcDetectPlugin(ArrayList<Integer> availSrcList) { }
            @Override public void onSrcDetectPlugout(ArrayList<Integer> availSrcList) { }
            @Override public void onPCAutoAdjustStatus(int status) { }
            @Override public void onARCMuteChanged(boolean arcMute) { }
            @Override public void onPlayLock(ArrayList<Integer> list) { }
            @Override public void onSelectSource(int source) { }
            @Override public void onAudioStreamChanged(int streamType, int audioStreamType) { }
        });
        Parcel event = Parcel.obtain();
        // Eight ints in TimingInfo's field order. The 2 in the interlace slot reads as true and
        // the 0 in the MHL slot reads as false.
        for (int value : new int[] {1920, 1080, 60, 2, 5, 6, 7, 0}) {
            event.writeInt(value);
        }

        // the SoC's side: the event comes back through the native callback
        tv.native_callback(TVMessage.HI_TV_EVT_TIMMING_CHANGED, 0, 0, event);

        // Comparing toString checks all eight values at once, including the six that have no
        // getter.
        assertEquals("TimingInfo [iWidth=1920, iHeight=1080, iFrame=60, bInterlace=true, iHDMIFmt=5,"
                + " I3dFmt=6, iColorSpace=7, bMHL=false]", got[0].toString());
    }

    @Test
    public void cecMuteChangeReachesOnCecListener() {
        // The event never sends -1, so if -1 remains the callback never ran.
        final int[] mute = {-1};
        tv.registerListener(TVMessage.HI_TV_EVT_CEC_MUTE_CHANGE, new OnCecListener() {
            @Override public void onCecStandby(int standby) { }
            @Override public void onCecMuteChange(int m) { mute[0] = m; }
            @Override public void onCecImageViewOn(int on) { }
        });
        Parcel event = Parcel.obtain();
        // The mute event carries a single int, which is passed on unchanged.
        event.writeInt(1);

        tv.native_callback(TVMessage.HI_TV_EVT_CEC_MUTE_CHANGE, 0, 0, event);

        assertEquals(1, mute[0]);
    }
}
