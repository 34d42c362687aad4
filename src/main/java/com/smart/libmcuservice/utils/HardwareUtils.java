/*
 * Reports the device's touch hardware from a system property, which is read again on every call.
 */
package com.smart.libmcuservice.utils;

import android.os.SystemProperties;
import android.text.TextUtils;

public class HardwareUtils {
    private static final String KEY_TOUCH_TYPE = "ro.renvivex.touch_type";
    private static final String EMR = "EMR";
    private static final String CAP = "CAP";
    private static final String IR = "IR";
    private static final String TYPE_NULL_TOUCH = "NULL_TOUCH";

    public static String getTouchType() {
        // A missing or empty property maps to NULL_TOUCH, which contains none of the markers, so
        // all three checks then return false.
        String type = SystemProperties.get(KEY_TOUCH_TYPE, "");
        if (TextUtils.isEmpty(type)) {
            type = TYPE_NULL_TOUCH;
        }
        return type;
    }

    /**
     * 电磁触摸
     */
    public static boolean isEMRTouch() {
        // Matching is by substring, so a value that names several markers makes more than one
        // check true.
        return getTouchType().contains(EMR);
    }

    /**
     * 电容触摸
     */
    public static boolean isCAPTouch() {
        return getTouchType().contains(CAP);
    }

    public static boolean isIRTouch() {
        return getTouchType().contains(IR);
    }
}
