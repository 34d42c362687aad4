/*
 * Switches the side USB on or off by writing three GPIO lines through shell commands on a
 * dedicated background thread. Callers go through getInstance and postSetSideUSBEnable, which
 * queue a delayed enable or disable message. RequestHandler carries out the writes in message
 * order and records the new state and the write time. The request methods read both of these: a
 * pending opposite message is cancelled, a duplicate is dropped, and each new message waits until
 * five seconds after the last write.
 */
package com.smart.libmcuservice.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class SideUsbManager {
    private static final String TAG = "SideUsbManager";
    private static final long REQUEST_INTERVAL_MILLIS = 5000L;
    private static SideUsbManager mInstance;
    private Handler mHandler;
    /**
     * Null until the first write finishes, so the already-enabled and already-disabled checks skip
     * nothing before then; volatile because the handler thread writes it while callers read it.
     */
    private volatile Boolean isSideUsbEnabled = null;
    /**
     * Starts at zero, so the first interval is far above five seconds and the first request is
     * posted with no delay.
     */
    private long mLastControlTime;

    private SideUsbManager() {
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mHandler = new RequestHandler(handlerThread.getLooper());
    }

    public static SideUsbManager getInstance() {
        if (mInstance == null) {
            synchronized (SideUsbManager.class) {
                if (mInstance == null) {
                    mInstance = new SideUsbManager();
                }
            }
        }
        return mInstance;
    }

    public void postSetSideUSBEnable(boolean isSideUSBEnable) {
        if (isSideUSBEnable) {
            requestEnable();
        } else {
            requestDisable();
        }
    }

    private void requestEnable() {
        // With the next two checks this keeps at most one message queued: an opposite request
        // removes the pending one, and a same request is dropped.
        if (mHandler.hasMessages(RequestHandler.MSG_REQUEST_DISABLE)) {
            mHandler.removeMessages(RequestHandler.MSG_REQUEST_DISABLE);
            /* The pending disable request is cancelled, so the side USB stays enabled */
            return;
        }

        if (mHandler.hasMessages(RequestHandler.MSG_REQUEST_ENABLE)) {
            /* Because the request enable side USB has been posted */
            return;
        }

        if (isSideUsbEnabled != null && isSideUsbEnabled) {
            /* Because the side USB has been enabled */
            return;
        }

        // Example: last write at 10000 ms and now 12000 ms gives an interval of 2000 and a delay
        // of 3000; at 16000 ms the interval is 6000 and the delay is 0.
        long interval = SystemClock.uptimeMillis() - mLastControlTime;
        mHandler.sendEmptyMessageDelayed(RequestHandler.MSG_REQUEST_ENABLE,
                interval > REQUEST_INTERVAL_MILLIS ? 0 : REQUEST_INTERVAL_MILLIS - interval);
    }

    private void requestDisable() {
        if (mHandler.hasMessages(RequestHandler.MSG_REQUEST_ENABLE)) {
            mHandler.removeMessages(RequestHandler.MSG_REQUEST_ENABLE);
            /* The pending enable request is cancelled, so the side USB stays disabled */
            return;
        }

        if (mHandler.hasMessages(RequestHandler.MSG_REQUEST_DISABLE)) {
            /* Because the request disable side USB has been posted */
            return;
        }

        if (isSideUsbEnabled != null && !isSideUsbEnabled) {
            /* Because the side USB has been disabled */
            return;
        }

        long interval = SystemClock.uptimeMillis() - mLastControlTime;
        mHandler.sendEmptyMessageDelayed(RequestHandler.MSG_REQUEST_DISABLE,
                interval > REQUEST_INTERVAL_MILLIS ? 0 : REQUEST_INTERVAL_MILLIS - interval);
    }

    class RequestHandler extends Handler {
        static final int MSG_REQUEST_ENABLE = 0;
        static final int MSG_REQUEST_DISABLE = 1;

        RequestHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REQUEST_ENABLE:
                    setSideUSBEnable(true);
                    break;
                case MSG_REQUEST_DISABLE:
                    setSideUSBEnable(false);
                    break;
                default:
                    break;
            }
        }

        /**
         * Runs only on the handler thread, so writes never overlap; state and time are recorded
         * after all three commands have been issued.
         */
        private void setSideUSBEnable(boolean isSideUSBEnable) {
            FLog.d(TAG, "setSideUSBEnable: " + isSideUSBEnable);
            int value = isSideUSBEnable ? 1 : 0;
            ShellCommandUtils.executeCommand("sample_gpio_write 0 2 " + value);
            ShellCommandUtils.executeCommand("sample_gpio_write 5 2 " + value);
            ShellCommandUtils.executeCommand("sample_gpio_write 6 3 " + value);
            isSideUsbEnabled = isSideUSBEnable;
            mLastControlTime = SystemClock.uptimeMillis();
        }
    }
}
