package com.selnelor.android.tvapi.listener;

import android.os.Parcel;

/**
 * Receives the middleware events registered for with HitvManager.registerListener. obj holds the
 * event's data from its start.
 */
public interface ITVListener {
    void notifyMessage(int msgId, int arg1, int arg2, Parcel obj);
}
