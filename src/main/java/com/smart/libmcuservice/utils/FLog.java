/*
 * Passes the library's verbose, debug, info and error log calls straight to android.util.Log with
 * the same tag and message, keeping no state of its own.
 */
package com.smart.libmcuservice.utils;

import android.util.Log;

/**
 * Log of the MCU library: a thin wrapper of android.util.Log.
 */
public final class FLog {

    private FLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
