/*
 * Bridges Java and a native MCU channel through one shared instance. startServer and stopServer
 * wrap the native init and release calls. send logs an outgoing command and hands it to
 * native_send. native_callback logs an incoming message and passes it to the McuCallback that was
 * set last.
 */
package com.renvivex.mcuservice.server;

import android.util.Log;

import com.smart.libmcuservice.data.McuCommandList;
import com.smart.libmcuservice.utils.DataUtils;

public class McuApiManager {
    private static final String TAG = "McuApiManager";

    public static final McuApiManager I = new McuApiManager();


    private McuCallback mMcuApiCallback;

    private McuApiManager() {}

    /**
     * Only one callback is held, and a later call replaces the earlier one.
     */
    public void setCallback(McuCallback callback) {
        mMcuApiCallback = callback;
    }

    public void send(McuCommandList.CommandType cmdType, byte mainID, byte subID, byte[] data) {
        Log.i(TAG, "SEND - cmdType = " + DataUtils.byteToHexString((byte) cmdType.ordinal()) + ", mainId = "
                + DataUtils.byteToHexString(mainID) + ", subId = "
                + DataUtils.byteToHexString(subID) + ", buffer = "
                + DataUtils.byteArrayToHexString(data));
        // The command type travels as its enum ordinal cast to a byte, so the enum's declaration
        // order is part of the message format. McuMailBoxes maps incoming bytes back to types by
        // that same order.
        native_send((byte) cmdType.ordinal(), mainID, subID, data);
    }

    public void startServer() {
        Log.i(TAG, "startServer");
        native_init();
    }

    public void stopServer() {
        Log.i(TAG, "stopServer");
        native_release();
    }

    public void native_callback(byte cmdType, byte mainID, byte subID, byte[] data) {
        Log.i(TAG, "GET - cmdType = " + DataUtils.byteToHexString(cmdType) + ", mainId = "
                + DataUtils.byteToHexString(mainID) + ", subId = "
                + DataUtils.byteToHexString(subID) + ", buffer = "
                + DataUtils.byteArrayToHexString(data));
        // With no callback set, an incoming message is only logged and then dropped.
        if (mMcuApiCallback != null) {
            mMcuApiCallback.onCall(cmdType, mainID, subID, data);
        }
    }

    static {
        System.loadLibrary("mcuapimanager_jni");
    }

    public native int native_init();

    public native int native_release();

    public native int native_send(byte cmdType, byte mainID, byte subID, byte[] data);
}
