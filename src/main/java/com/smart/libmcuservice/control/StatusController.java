/*
 * Keeps the MCU's real-time clock in step with Android's clock. While monitoring is on, each time
 * or time-zone broadcast makes TimeBox write the current wall-clock time. startMonitor and
 * stopMonitor use mContext as their shared on/off state, so a caller must pair them.
 */
package com.smart.libmcuservice.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.smart.libmcuservice.box.TimeBox;
import com.smart.libmcuservice.utils.FLog;

/**
 * Watches the system clock while the MCU is connected: a change of the system time or time zone
 * writes the new time to the MCU's RTC.
 */
public class StatusController {
    private static final String TAG = "StatusController";

    public static final StatusController I = new StatusController();

    /**
     * Non-null exactly while the receiver is registered; both synchronized methods test it, so
     * repeated starts or stops do nothing.
     */
    private Context mContext;

    private final BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FLog.d(TAG, "onReceive: " + intent.getAction());
            // The clock is read afresh and nothing is taken from the intent, so both actions lead
            // to the same write.
            TimeBox.getInstance().setRTCTime(System.currentTimeMillis());
        }
    };

    private StatusController() {
    }

    public synchronized void startMonitor(Context context) {
        if (mContext != null) {
            // A second start is ignored even when it passes a different Context, so the receiver
            // stays bound to the first one.
            return;
        }
        mContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        mContext.registerReceiver(mTimeReceiver, filter);
    }

    public synchronized void stopMonitor() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; this
        // check avoids that when stop comes twice or before start.
        if (mContext == null) {
            return;
        }
        mContext.unregisterReceiver(mTimeReceiver);
        mContext = null;
    }
}
