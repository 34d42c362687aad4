// Stand-in for the TV middleware on the SoC (the natives of HitvManager, library hitvmanager_jni).
package com.selnelor.android.tvapi;

import android.os.Parcel;
import android.util.Log;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the TV middleware on the SoC behind HitvManager's natives (library
 * hitvmanager_jni): native_setup, native_invoke, native_setVideoDisplay and
 * native_clearVideoDisplay. Every set command is kept with its arguments; a get command answers
 * from the newest kept set of its pair whose leading arguments equal the getter's, writing the
 * rest of that set's ints into the reply (so a parcel getter reads them in the layout the setter
 * wrote). Pairs are set code even, get code the next odd one, except the pairs in PAIRS, which
 * the callers number otherwise. A get with nothing kept answers an empty reply. The teletext and
 * caption surfaces are taken with success, their parcel unread. Setting the
 * backlight enable posts HI_TV_EVT_BL_STATUS_CHANGED with the new status through the real
 * object's native_callback, as the SoC does, on the calling thread. reset() clears the kept state;
 * tests call it first.
 */
@Implements(HitvManager.class)
public class ShadowHitvManager {
    private static final String TAG = "TvMiddleware";

    private static final int CMD_PICTURE_SETBACKLIGHTENABLE = 0x100E;
    private static final int HI_TV_EVT_BL_STATUS_CHANGED = 0x90002;
    // Source: the teletext and the closed-caption surface, each a Surface after the code.
    private static final int CMD_SOURCE_SETTTXSURFACE = 28691;
    private static final int CMD_SOURCE_SETCCSURFACE = 28701;

    /**
     * Pairs that do not follow the even/odd rule, as the *Impl callers number them:
     * {get, set} (the getter's arguments lead the set's), {get, set, valueAt} (the answer starts
     * at that index of the set's ints), {get, set, valueAt, keyAt} (the getter's arguments sit at
     * keyAt).
     */
    private static final int[][] PAIRS = {
        // Audio: ARC enable, and the switching, path, line-out and SPDIF-out flags.
        {8220, 8219}, {8258, 8259}, {8260, 8261}, {8262, 8263}, {8264, 8265},
        // Source: current source of a window and the selected source, both from the newest select
        // (srcId, mainWindow, channelId); window rect (window last in the set), CC enable, CC
        // show, CC channel.
        {28674, 28672, 0, 1}, {28677, 28672, 0},
        {28676, 28675, 0, 4}, {28696, 28695}, {28698, 28697}, {28700, 28699},
        // System setting.
        {32770, 32769}, {32782, 32781}, {32784, 32783}, {32788, 32787}, {32790, 32789},
        {32792, 32791}, {32794, 32793}, {32796, 32795}, {32806, 32807},
        // Customer extensions: GPIO in and out, then get code one below its set up to 61505.
        {61444, 61445}, {61544, 61445}, {61446, 61447}, {61448, 61449}, {61450, 61451},
        {61452, 61453}, {61454, 61455}, {61456, 61457}, {61458, 61459}, {61460, 61461},
        {61462, 61463}, {61464, 61465}, {61467, 61468}, {61469, 61470}, {61471, 61472},
        {61473, 61474}, {61475, 61476}, {61477, 61478}, {61479, 61480}, {61481, 61482},
        {61483, 61484}, {61486, 61487}, {61488, 61489}, {61490, 61491}, {61492, 61493},
        {61494, 61495}, {61496, 61497}, {61498, 61499}, {61500, 61501}, {61502, 61503},
        {61504, 61505}, {61507, 61506}, {61509, 61508}, {61510, 61511}, {61513, 61514},
        // overscan x, y, width, height from the one set
        {61518, 61517, 0}, {61519, 61517, 1}, {61520, 61517, 2}, {61521, 61517, 3},
        {61523, 61522}, {61527, 61524}, {61528, 61525}, {61529, 61526}, {61533, 61532},
        {61535, 61534}, {61543, 61542},
    };

    private static final Map<Integer, int[]> getters = new HashMap<>();
    private static final Set<Integer> pairedSets = new HashSet<>();

    static {
        for (int[] pair : PAIRS) {
            getters.put(pair[0], pair);
            pairedSets.add(pair[1]);
        }
    }

    /** Every set kept so far, by command code, oldest first. */
    private static final Map<Integer, List<int[]>> kept = new HashMap<>();
    private static Surface videoSurface;

    @RealObject
    private HitvManager realManager;

    @Resetter
    public static void reset() {
        synchronized (kept) {
            kept.clear();
        }
        videoSurface = null;
    }

    @Implementation
    protected long native_setup() {
        return System.identityHashCode(realManager);
    }

    @Implementation
    protected int native_invoke(Parcel request, Parcel reply) {
        request.setDataPosition(0);
        int cmd = request.readInt();
        if (cmd == CMD_SOURCE_SETTTXSURFACE || cmd == CMD_SOURCE_SETCCSURFACE) {
            Log.i(TAG, "surface 0x" + Integer.toHexString(cmd) + " taken");
            return 0;
        }
        List<Integer> data = new ArrayList<>();
        while (request.dataAvail() >= 4) {
            data.add(request.readInt());
        }
        int[] args = data.stream().mapToInt(Integer::intValue).toArray();

        int[] pair = getters.get(cmd);
        if (pair == null && (cmd % 2 == 0 || pairedSets.contains(cmd))) {
            set(cmd, args);
            return 0;
        }
        if (pair == null) {
            pair = new int[] {cmd, cmd - 1};
        }
        int valueAt = pair.length > 2 ? pair[2] : args.length;
        int keyAt = pair.length > 3 ? pair[3] : 0;
        int[] answer = find(pair[1], args, keyAt, valueAt);
        Log.i(TAG, "get 0x" + Integer.toHexString(cmd) + " " + Arrays.toString(args) + " -> "
                + Arrays.toString(answer));
        for (int value : answer) {
            reply.writeInt(value);
        }
        return 0;
    }

    private void set(int cmd, int[] args) {
        Log.i(TAG, "set 0x" + Integer.toHexString(cmd) + " " + Arrays.toString(args));
        synchronized (kept) {
            List<int[]> sets = kept.computeIfAbsent(cmd, k -> new ArrayList<>());
            sets.removeIf(old -> Arrays.equals(old, args));
            sets.add(args);
        }
        if (cmd == CMD_PICTURE_SETBACKLIGHTENABLE && args.length > 0) {
            Parcel event = Parcel.obtain();
            event.writeInt(args[0]);
            realManager.native_callback(HI_TV_EVT_BL_STATUS_CHANGED, 0, 0, event);
            event.recycle();
        }
    }

    /** The newest set of code setCmd holding key at keyAt, from valueAt on; empty if none. */
    private static int[] find(int setCmd, int[] key, int keyAt, int valueAt) {
        synchronized (kept) {
            List<int[]> sets = kept.getOrDefault(setCmd, new ArrayList<>());
            for (int i = sets.size() - 1; i >= 0; i--) {
                int[] set = sets.get(i);
                if (set.length > valueAt && set.length >= keyAt + key.length
                        && Arrays.equals(Arrays.copyOfRange(set, keyAt, keyAt + key.length), key)) {
                    return Arrays.copyOfRange(set, valueAt, set.length);
                }
            }
            return new int[0];
        }
    }

    @Implementation
    public int native_setVideoDisplay(Surface surface) {
        Log.i(TAG, "video display on " + surface);
        videoSurface = surface;
        return 0;
    }

    @Implementation
    public int native_clearVideoDisplay(Surface surface) {
        Log.i(TAG, "video display cleared from " + surface);
        if (videoSurface == surface) {
            videoSurface = null;
        }
        return 0;
    }
}
