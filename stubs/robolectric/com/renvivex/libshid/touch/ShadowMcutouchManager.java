// Stand-in for the board's touch controller (the static natives of McutouchManager).
package com.renvivex.libshid.touch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the board's touch controller behind McutouchManager's static natives (library
 * McutouchManager): keeps the no-touch (not pass-through) zones by index with the unused count
 * and first unused index, the display zoom and the OSD state, and answers the versions of the CAP,
 * IR and EMR touch parts.
 * reset() restores the start state (a test calls it first: Robolectric resets only its own shadows).
 */
@Implements(McutouchManager.class)
public class ShadowMcutouchManager {
    /** Number of no-touch zones the controller holds. */
    private static final int ZONE_COUNT = 8;

    private static final int[][] zones = new int[ZONE_COUNT][];
    private static int[] displayZoom;
    private static byte osdState;

    static {
        reset();
    }

    public static void reset() {
        for (int i = 0; i < ZONE_COUNT; i++) {
            zones[i] = null;
        }
        displayZoom = null;
        osdState = 0;
    }

    @Implementation
    protected static int addNotPassthroughZoom(byte index, int[] zoom) {
        if (index < 0 || index >= ZONE_COUNT || zoom == null || zoom.length != 4) {
            return -1;
        }
        zones[index] = zoom.clone();
        return 0;
    }

    @Implementation
    protected static int delNotPassthroughZoom(byte index) {
        if (index < 0 || index >= ZONE_COUNT || zones[index] == null) {
            return -1;
        }
        zones[index] = null;
        return 0;
    }

    @Implementation
    protected static int[] getNotPassthroughZoom(byte index) {
        return index < 0 || index >= ZONE_COUNT || zones[index] == null ? null : zones[index].clone();
    }

    @Implementation
    protected static int getNotPassthroughUnusedCnt() {
        int count = 0;
        for (int[] zone : zones) {
            count += zone == null ? 1 : 0;
        }
        return count;
    }

    @Implementation
    protected static int getNotPassthroughUnusedIndex() {
        for (int i = 0; i < ZONE_COUNT; i++) {
            if (zones[i] == null) {
                return i;
            }
        }
        return -1;
    }

    @Implementation
    protected static int addDisplayZoom(int[] zoom) {
        if (zoom == null || zoom.length != 4) {
            return -1;
        }
        displayZoom = zoom.clone();
        return 0;
    }

    @Implementation
    protected static int delDisplayZoom() {
        displayZoom = null;
        return 0;
    }

    /** The zoomed area, all zero when none is set. */
    @Implementation
    protected static int[] getDisplayZoom() {
        return displayZoom == null ? new int[4] : displayZoom.clone();
    }

    @Implementation
    protected static byte getOsdState() {
        return osdState;
    }

    @Implementation
    protected static int setOsdState(byte state) {
        osdState = state;
        return 0;
    }

    @Implementation
    protected static String getCapTouchVersion() {
        return "CAP-2.1.0";
    }

    @Implementation
    protected static String getIrTouchVersion() {
        return "IR-3.0.2";
    }

    @Implementation
    protected static String getEMRVersion() {
        return "EMR-1.4.0";
    }
}
