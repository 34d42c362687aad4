/*
 * Checks where VersionBox gets each version. With no touch type property, the MCU answers; with
 * CAP or IR, the touch controller answers and no new 0xC9 frame is sent. The EMR version is empty
 * until the type is EMR.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertEquals;

import android.os.SystemProperties;

import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class VersionBoxTest extends McuTestBase {

    @Test
    public void versionsComeFromTheMcuOrTheTouchControllerByTouchType() {
        List<String> got = new ArrayList<>();
        mcu.getVersionBox().postGetMcuVersion(got::add);
        // no touch type: the touchpad version is asked over the MCU (reply under 0xCA)
        mcu.getVersionBox().postGetTouchVersion(got::add);
        assertEquals(List.of("01020304", "TP-V1.0,1234-ABCD"), got);
        assertEquals("", mcu.getVersionBox().getEMRVersion());

        // The 0xC9 frame count is saved so the final assertion can show that the CAP and IR
        // requests never asked the MCU.
        int asked = sent(0xC9).size();
        got.clear();
        SystemProperties.set("ro.renvivex.touch_type", "CAP");
        mcu.getVersionBox().postGetTouchVersion(got::add);
        SystemProperties.set("ro.renvivex.touch_type", "IR");
        mcu.getVersionBox().postGetTouchVersion(got::add);
        SystemProperties.set("ro.renvivex.touch_type", "EMR");
        assertEquals(List.of("CAP-2.1.0", "IR-3.0.2"), got);
        // The EMR version is read only when the property says EMR and is empty otherwise, as seen
        // above.
        assertEquals("EMR-1.4.0", mcu.getVersionBox().getEMRVersion());
        assertEquals(asked, sent(0xC9).size());
    }
}
