/*
 * Checks that SystemSettingImpl keeps what it is handed through the HitvManager middleware. Wakeup
 * flags stay separate per source number, and a parent-lock list set under one key reads back with
 * the same values in the same order.
 */
package com.selnelor.android.tvapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnelor.android.tvapi.ShadowHitvManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingImplTest {
    @Before
    public void freshMiddleware() {
        // The middleware state is static, so each test clears it instead of seeing values an
        // earlier test left behind.
        ShadowHitvManager.reset();
    }

    private final SystemSettingImpl system = SystemSettingImpl.getInstance();

    @Test
    public void wakeupEnableIsKeptPerSource() {
        system.setSrcWakeupEnable(5, true);
        system.setSrcWakeupEnable(6, false);

        assertTrue(system.getSrcWakeupEnable(5));
        assertFalse(system.getSrcWakeupEnable(6));
    }

    @Test
    public void parentLockListHasNoCountAndReadsToTheEnd() {
        // Three values and nothing else are stored, so reading back must return exactly these
        // three and stop there.
        system.setParentLock(1, new ArrayList<Integer>(Arrays.asList(3, 4, 5)));

        assertEquals(Arrays.asList(3, 4, 5), system.getParentLock(1));
    }
}
