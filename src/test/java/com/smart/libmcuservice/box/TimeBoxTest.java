/*
 * Checks TimeBox RTC handling through ShadowMcuApiManager. A time set reads back unchanged, and
 * the startup alarm is written as four big-endian bytes or all 0xFF for zero. While
 * StatusController monitors, system time or zone broadcasts copy the current local time to the
 * RTC; after stopMonitor they no longer do.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renvivex.mcuservice.server.ShadowMcuApiManager;
import com.smart.libmcuservice.McuTestBase;
import com.smart.libmcuservice.control.StatusController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TimeBoxTest extends McuTestBase {

    @Test
    public void rtcIsSetReadBackAndFollowsSystemTimeChanges() {
        // Built in the default zone, so setRTCTime and postGetRTCTime must return the same epoch
        // value whatever zone the machine uses.
        long set = LocalDateTime.of(2024, 3, 5, 6, 7, 8).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        mcu.getTimeBox().setRTCTime(set);
        List<Long> read = new ArrayList<>();
        mcu.getTimeBox().postGetRTCTime(read::add);
        assertEquals(List.of(set), read);

        mcu.getTimeBox().setStartUpAlarm(300);
        // 300 is 0x012C, so the bytes are 0, 0, 0x01, 0x2C with the high byte first.
        assertArrayEquals(new byte[] {0, 0, 0x01, 0x2C}, ShadowMcuApiManager.getStartupAlarm());
        mcu.getTimeBox().setStartUpAlarm(0);
        // A zero alarm is written as four 0xFF bytes, read here as -1 in signed bytes.
        assertArrayEquals(new byte[] {-1, -1, -1, -1}, ShadowMcuApiManager.getStartupAlarm());

        // a time zone change writes the system time to the RTC while monitoring ...
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            idle();
            LocalDateTime tokyo = LocalDateTime.now(ZoneId.of("Asia/Tokyo"));
            // A five-second margin allows for the time between the broadcast and reading the clock
            // here.
            assertTrue(Math.abs(Duration.between(ShadowMcuApiManager.getRtcTime(), tokyo).getSeconds()) < 5);

            // ... and no more once it stops
            mcu.getTimeBox().setRTCTime(set);
            // The RTC value is saved before monitoring stops, so any write from the later
            // broadcast would show up as a difference.
            LocalDateTime rtc = ShadowMcuApiManager.getRtcTime();
            StatusController.I.stopMonitor();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
            idle();
            assertEquals(rtc, ShadowMcuApiManager.getRtcTime());
        } finally {
            // The default zone is JVM-wide, so it is restored even if an assertion fails.
            TimeZone.setDefault(zone);
        }
    }
}
