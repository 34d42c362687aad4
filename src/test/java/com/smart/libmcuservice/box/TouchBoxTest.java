/*
 * Checks that TouchBox turns screen rectangles into touch-frame coordinates for no-touch areas and
 * the display zoom. A no-touch area can be removed only once, and an out-of-range zoom is clamped
 * to the edges.
 */
package com.smart.libmcuservice.box;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.renvivex.libshid.touch.McutouchManager;
import com.smart.libmcuservice.McuTestBase;

import org.junit.Test;

public class TouchBoxTest extends McuTestBase {

    @Test
    public void noTouchZonesAndDisplayZoomInTouchFrameCoordinates() {
        TouchBox touch = mcu.getTouchBox();        // default screen 320x470
        // An unused id is asked for so the area does not replace one already set.
        int pos = touch.getNoTouchAreaUnusedId();
        assertTrue(touch.addOrUpdateNoTouchArea(pos, new Rect(0, 0, 160, 235)));
        // Half of the 320x470 screen gives 16383 on both axes, matching 32767 scaled by 160/320
        // and 235/470 and truncated.
        assertArrayEquals(new int[] {0, 0, 16383, 16383}, McutouchManager.getNotPassthroughZoom((byte) pos));
        assertTrue(touch.removeNoTouchArea(pos));
        // The second remove finds nothing under that id and returns false.
        assertFalse(touch.removeNoTouchArea(pos));

        // a zoom past the screen is clamped to the touch frame's edges
        assertTrue(touch.addDisplayZoom(new Rect(-5, 47, 400, 470)));
        assertArrayEquals(new int[] {0, 3276, 32767, 32766}, McutouchManager.getDisplayZoom());
        // The zoom read back is not the request: -5 becomes 0, 400 becomes 319, 470 becomes 469,
        // and 47 comes back as 46.
        assertEquals(new Rect(0, 46, 319, 469), touch.getDisplayZoom());
        assertTrue(touch.delDisplayZoom());
        // After deleting, the zoom reads as an empty Rect.
        assertEquals(new Rect(), touch.getDisplayZoom());
    }
}
