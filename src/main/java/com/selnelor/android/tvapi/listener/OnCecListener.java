/*
 * Turns HDMI-CEC event messages into typed callbacks: notifyMessage matches msgId against the CEC
 * codes in TVMessage, reads one int from the parcel and passes it to the matching abstract handler
 * that a subclass supplies.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

public abstract class OnCecListener implements ITVListener {
    private static final String TAG = "OnCecListener";
    public OnCecListener() {}

    @Override
    public void notifyMessage(int msgId, int arg1, int arg2, Parcel obj) {
        // Only the parcel carries data here, and arg1 and arg2 are not read. Any id other than the
        // three below is logged as an error and gets no callback.
        switch (msgId) {
        case TVMessage.HI_TV_EVT_CEC_STANDBY:
            Log.i(TAG, "HI_TV_EVT_CEC_STANDBY get !!!!");
            onCecStandby(obj.readInt());
            break;

        case TVMessage.HI_TV_EVT_CEC_IMAGE_VIEW_ON:
            Log.i(TAG, "HI_TV_EVT_CEC_IMAGE_VIEW_ON get !!!!");
            onCecImageViewOn(obj.readInt());
            break;

        case TVMessage.HI_TV_EVT_CEC_MUTE_CHANGE:
            Log.i(TAG, "HI_TV_EVT_CEC_MUTE_CHANGE get !!!!");
            onCecMuteChange(obj.readInt());
            break;

        default:
            Log.e(TAG, "register post event callback error");
            break;
        }
    }

    public abstract void onCecStandby(int standby);
    public abstract void onCecMuteChange(int mute);
    public abstract void onCecImageViewOn(int on);
}
