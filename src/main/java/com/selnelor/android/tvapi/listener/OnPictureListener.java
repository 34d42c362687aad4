/*
 * Delivers backlight status changes to a subclass. notifyMessage reads a single int from the
 * parcel for the backlight event and hands it to onBackLightStatus.
 */
package com.selnelor.android.tvapi.listener;

import android.os.Parcel;
import android.util.Log;

public abstract class OnPictureListener implements ITVListener {
    private static final String TAG = "HiMW@OnPictureListener";
    public OnPictureListener() {}

    @Override
    public void notifyMessage(int msgId, int arg1, int arg2, Parcel obj) {

        // Any other message id reaches no callback and is only logged as an error.
        switch (msgId) {
        case TVMessage.HI_TV_EVT_BL_STATUS_CHANGED:
            int backlightstatus = obj.readInt();
            Log.d(TAG, "notify backlight status:" + backlightstatus);
            onBackLightStatus(backlightstatus);
            break;

        default:
            Log.e(TAG, "register post event callback error");
            break;
        }
    }

    public abstract void onBackLightStatus(int status);
}
