/*
 * Implements Picture by turning each call into a middleware command through the HitvManager
 * singleton. Setters use excuteCommandSet and return its status, and the backlight read uses
 * excuteCommandGet. The three curve readers share getList, which builds its own request. Each call
 * logs its arguments and outcome under TAG.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.Picture;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;

import java.util.ArrayList;
import java.util.List;

/**
 * A lazily built singleton; the volatile field and the second null check inside the lock let
 * getInstance create it only once across threads.
 */
public class PictureImpl extends Picture {
    private static final String TAG = "HiMW@PictureImpl";
    private static volatile PictureImpl pictureImplinstance = null;

    public static PictureImpl getInstance() {
        if (pictureImplinstance == null) {
            synchronized (PictureImpl.class) {
                if (pictureImplinstance == null) {
                    pictureImplinstance = new PictureImpl();
                }
            }
        }
        return pictureImplinstance;
    }

    private long mNativeContext;

    private PictureImpl() {
        // Building the instance calls HitvManager.getInstance, so the first picture call also sets
        // up HitvManager's native peer.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the log suffix, e.g. ret 0 gives ", execute successed   ret = 0" and ret -1 gives ",
     * execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret == 0 ? "successed" : "failed")
                + "   ret = " + ret;
    }

    @Override
    public int setDemoMode(int mode, boolean onoff) {
        // The demo mode first, then 1 to turn it on or 0 to turn it off.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_PICTURE_SETDEMOMODE, mode, onoff ? 1 : 0);
        Log.i(TAG, "setDemoMode, mode:" + mode + ", enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public List<Integer> getHistgram() {
        return getList(EnumSystemCmd.CMD_PICTURE_GETHISTGRAM, "getHistgram");
    }

    @Override
    public List<Integer> getDciCfHeBsCurve() {
        return getList(EnumSystemCmd.CMD_PICTURE_GETDCIHEBSCURVE, "getDciCfHeBsCurve");
    }

    @Override
    public List<Integer> getDynamicCurveData() {
        return getList(EnumSystemCmd.CMD_PICTURE_GETDYNAMICVURVEDATA, "getDynamicCurveData");
    }

    /**
     * The reply carries no count: ints are read until it is exhausted, as in getAvailSourceList.
     */
    private List<Integer> getList(int cmd, String name) {
        List<Integer> list = new ArrayList<Integer>();
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        request.writeInt(cmd);
        int ret = HitvManager.getInstance().invoke(request, reply);
        // The list length follows the reply size: an empty reply gives an empty list, and ret is
        // only logged, not checked.
        while (reply.dataAvail() != 0) {
            list.add(reply.readInt());
        }
        Log.i(TAG, name + ", size:" + list.size() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return list;
    }

    @Override
    public boolean isBacklightEnable() {
        // A failed invoke returns its status here instead of an answer.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_PICTURE_GETBACKLIGHTENABLE);
        // Only exactly 1 means the backlight is on.
        boolean enable = ret == 1;
        Log.i(TAG, "isBacklightEnable, enable:" + enable);
        return enable;
    }

    @Override
    public int enableBacklight(boolean onoff) {
        // true is sent as 1 and false as 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_PICTURE_SETBACKLIGHTENABLE, onoff ? 1 : 0);
        Log.i(TAG, "enableBacklight, enable:" + onoff + retStatu(ret));
        return ret;
    }
}
