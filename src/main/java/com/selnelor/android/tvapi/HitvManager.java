package com.selnelor.android.tvapi;

import android.os.Parcel;
import android.util.Log;
import android.view.Surface;

import com.selnelor.android.tvapi.impl.AudioImpl;
import com.selnelor.android.tvapi.impl.CusExImpl;
import com.selnelor.android.tvapi.impl.PictureImpl;
import com.selnelor.android.tvapi.listener.ITVListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gate to the TV middleware on the SoC. Every command goes through the one native invoke: the
 * request starts with the command code and holds its arguments after it; the middleware answers
 * with a status and writes any data into the reply. Middleware events come back through
 * native_callback and reach the listeners registered under their id.
 */
public class HitvManager {
    private static final String TAG = "HiMW@HitvManager";

    private static volatile HitvManager mInstance = null;

    public static HitvManager getInstance() {
        if (mInstance == null) {
            synchronized (HitvManager.class) {
                if (mInstance == null) {
                    mInstance = new HitvManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Handle of the native peer, copied by each *Impl when it is built.
     */
    private long mNativeContext;

    private final Map<Integer, List<ITVListener>> mListeners = new HashMap<Integer, List<ITVListener>>();

    private HitvManager() {
        mNativeContext = native_setup();
    }

    public long getNativeContext() {
        return mNativeContext;
    }

    public AudioImpl getAudio() {
        return AudioImpl.getInstance();
    }

    public CusExImpl getCusEx() {
        return CusExImpl.getInstance();
    }

    public PictureImpl getPicture() {
        return PictureImpl.getInstance();
    }

    /**
     * Sends cmd with its int arguments and returns the middleware's status, 0 on success.
     */
    public int excuteCommandSet(int cmd, int... args) {
        Parcel reply = Parcel.obtain();
        int ret = command(cmd, args, reply);
        reply.recycle();
        return ret;
    }

    /**
     * Sends cmd with its int arguments and returns the int the middleware answers. A failed
     * invoke returns its status instead.
     */
    public int excuteCommandGet(int cmd, int... args) {
        Parcel reply = Parcel.obtain();
        int ret = command(cmd, args, reply);
        int value = (ret == 0) ? reply.readInt() : ret;
        reply.recycle();
        return value;
    }

    /**
     * Sends cmd and returns the string the middleware answers, or null when the invoke fails.
     */
    public String excuteCommandGetStr(int cmd) {
        Parcel reply = Parcel.obtain();
        int ret = command(cmd, new int[0], reply);
        String value = (ret == 0) ? reply.readString() : null;
        reply.recycle();
        return value;
    }

    private int command(int cmd, int[] args, Parcel reply) {
        Parcel request = Parcel.obtain();
        request.writeInt(cmd);
        for (int arg : args) {
            request.writeInt(arg);
        }
        int ret = invoke(request, reply);
        request.recycle();
        return ret;
    }

    /**
     * request holds the command code and then its data. Returns the status; the reply is left at
     * its start, so callers read its data from the first int.
     */
    public int invoke(Parcel request, Parcel reply) {
        int ret = native_invoke(request, reply);
        reply.setDataPosition(0);
        if (ret != 0) {
            Log.e(TAG, "invoke failed, ret = " + ret);
        }
        return ret;
    }

    public void registerListener(int msgId, ITVListener listener) {
        synchronized (mListeners) {
            List<ITVListener> list = mListeners.get(msgId);
            if (list == null) {
                list = new ArrayList<ITVListener>();
                mListeners.put(msgId, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void unregisterListener(int msgId, ITVListener listener) {
        synchronized (mListeners) {
            List<ITVListener> list = mListeners.get(msgId);
            if (list != null) {
                list.remove(listener);
            }
        }
    }

    /**
     * Called by the native side for each middleware event. Every listener registered under msgId
     * gets it, each reading obj from its start.
     */
    public void native_callback(int msgId, int arg1, int arg2, Parcel obj) {
        List<ITVListener> listeners;
        synchronized (mListeners) {
            List<ITVListener> list = mListeners.get(msgId);
            listeners = (list == null) ? new ArrayList<ITVListener>() : new ArrayList<ITVListener>(list);
        }
        Log.i(TAG, "event 0x" + Integer.toHexString(msgId) + " to " + listeners.size() + " listener(s)");
        for (ITVListener listener : listeners) {
            obj.setDataPosition(0);
            listener.notifyMessage(msgId, arg1, arg2, obj);
        }
    }

    static {
        System.loadLibrary("hitvmanager_jni");
    }

    private native long native_setup();

    private native int native_invoke(Parcel request, Parcel reply);

    public native int native_setVideoDisplay(Surface surface);

    public native int native_clearVideoDisplay(Surface surface);
}
