/*
 * Exercises each TV API area once as a caller would, setting a value and printing it beside what
 * the matching getter then returns, so each line shows whether the set took. Audio, CusEx and
 * Picture come through HitvManager, while SourceManagerImpl and SystemSettingImpl are fetched with
 * their own getInstance. The backlight listener is registered before the backlight is toggled, so
 * any status-change event those calls raise is printed between the picture lines.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.constant.EnumSystemCmd;
import com.selnelor.android.tvapi.impl.AudioImpl;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.selnelor.android.tvapi.impl.PictureImpl;
import com.selnelor.android.tvapi.impl.SourceManagerImpl;
import com.selnelor.android.tvapi.impl.SystemSettingImpl;
import com.selnelor.android.tvapi.listener.OnPictureListener;
import com.selnelor.android.tvapi.listener.TVMessage;
import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.RectInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uses the TV API as a caller would, against the TV middleware stand-in, and prints what comes
 * back. Run: mvn -q -B test -Dtest=TvApiExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class TvApiExample {

    @Test
    public void run() {
        HitvManager tv = HitvManager.getInstance();

        AudioImpl audio = tv.getAudio();
        // Channel 0 is both set and read, so the printed value is the middleware's answer for that
        // same channel rather than the argument echoed back.
        audio.setVolume(0, 35);
        System.out.println("audio   volume ch0 set 35 -> " + audio.getVolume(0));
        audio.setMute(1, true);
        System.out.println("audio   mute ch1 set true -> " + audio.getMute(1));
        AVCInfo avc = new AVCInfo();
        avc.setAttackTime(20);
        avc.setReleaseTime(300);
        avc.setThresholdLevel(-24);
        avc.setGain(6);
        avc.setLimiterLevel(-2);
        audio.setAvcAttr(avc);
        // AVCInfo.toString lists all five fields, so the set line and the read line can be
        // compared field by field.
        System.out.println("audio   AVC set " + avc + "\n        read " + audio.getAvcAttr());

        CusExImpl cusEx = tv.getCusEx();
        cusEx.cusSetGPIO(14, true);
        // Both the input and the output reading of pin 14 are printed after driving it high.
        System.out.println("cusEx   GPIO 14 set high -> in " + cusEx.cusGetGPIO(14) + ", out " + cusEx.cusGetGPIOOut(14));

        SourceManagerImpl source = SourceManagerImpl.getInstance();
        RectInfo rect = new RectInfo();
        rect.setX(0);
        rect.setY(0);
        rect.setW(1920);
        rect.setH(1080);
        source.setWindowRect(rect, 0);
        System.out.println("source  window 0 rect set " + rect + " -> " + source.getWindowRect(0));

        SystemSettingImpl system = SystemSettingImpl.getInstance();
        system.setSrcWakeupEnable(5, true);
        System.out.println("system  wakeup on source 5 set true -> " + system.getSrcWakeupEnable(5));

        PictureImpl picture = tv.getPicture();
        tv.registerListener(TVMessage.HI_TV_EVT_BL_STATUS_CHANGED, new OnPictureListener() {
            @Override
            public void onBackLightStatus(int status) {
                System.out.println("event   HI_TV_EVT_BL_STATUS_CHANGED, backlight status " + status);
            }
        });
        picture.enableBacklight(false);
        // isBacklightEnable prints true only when the middleware answers exactly 1.
        System.out.println("picture backlight set off -> enabled " + picture.isBacklightEnable());
        picture.enableBacklight(true);
        System.out.println("picture backlight set on -> enabled " + picture.isBacklightEnable());
        picture.setDemoMode(9, true);
        // Picture has no demo-mode getter, so the read goes straight through excuteCommandGet with
        // mode 9 as its argument; a failed invoke prints its nonzero status instead of the mode's
        // state.
        System.out.println("picture demo mode 9 set on -> "
                + tv.excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 9));
    }
}
