package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.ShadowHitvManager;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureImplTest {
    private HitvManager tv;

    @Before
    public void freshMiddleware() {
        ShadowHitvManager.reset();
        tv = HitvManager.getInstance();
    }

    @Test
    public void backlightOnThenOff() {
        tv.getPicture().enableBacklight(true);
        assertTrue(tv.getPicture().isBacklightEnable());
        tv.getPicture().enableBacklight(false);
        assertFalse(tv.getPicture().isBacklightEnable());
    }

    @Test
    public void demoModeSendsModeThenFlag() {
        tv.getPicture().setDemoMode(9, true);
        tv.getPicture().setDemoMode(3, false);
        assertEquals(1, tv.excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 9));
        assertEquals(0, tv.excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 3));
        tv.getPicture().setDemoMode(9, false);
        assertEquals(0, tv.excuteCommandGet(EnumSystemCmd.CMD_PICTURE_GETDEMOMODE, 9));
    }
}
