/*
 * Forwards headset plug-status messages to a subclass. For the headset event, notifyMessage reads
 * one int from the parcel and passes it to onHeadsetPlugStatus.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

public abstract class OnSourceListener implements ITVListener {
    private static final String TAG = "HiMW@OnSourceListener";
    public OnSourceListener() {}

    @Override
    public void notifyMessage(int msgId, int arg1, int arg2, Parcel obj) {

        // Other message ids are logged as errors and get no callback.
        switch (msgId) {
        case TVMessage.HI_TV_EVT_HEADSET_PLUGSTATUS:
            int headsetstatus = obj.readInt();
            Log.d(TAG, "notify headset plug :" + headsetstatus);
            onHeadsetPlugStatus(headsetstatus);
            break;

        default:
            Log.e(TAG, "register post event callback error");
            break;
        }
    }

    public abstract void onHeadsetPlugStatus(int status);
}
