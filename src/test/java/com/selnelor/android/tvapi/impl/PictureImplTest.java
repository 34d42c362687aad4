/*
 * Checks that the backlight switch reads back through PictureImpl after each change.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.ShadowHitvManager;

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
        // Both directions are checked, so a getter stuck at either value fails.
        tv.getPicture().enableBacklight(true);
        assertTrue(tv.getPicture().isBacklightEnable());
        tv.getPicture().enableBacklight(false);
        assertFalse(tv.getPicture().isBacklightEnable());
    }
}
