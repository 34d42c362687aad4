/*
 * Implements the SystemSetting calls by sending each one to the HitvManager singleton as a
 * numbered command and converting the integer it returns. Most methods call excuteCommandSet or
 * excuteCommandGet with a fixed code and at most two int arguments, then log the outcome and
 * return it. Boolean arguments are sent as 1 or 0, and boolean results are true only when the
 * reply is exactly 1. The wakeup, lock-state and parental-lock methods instead write the code as
 * the first int of a request Parcel and read ints back from a reply Parcel in a fixed order. Apart
 * from the singleton, the only state is the native context copied once at construction.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.SystemSetting;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;
import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

public class SystemSettingImpl extends SystemSetting {

    private static final String TAG = "HiMW@SystemSettingImpl";
    private static final boolean DEBUG = false;

    private long mNativeContext;

    /**
     * Marked volatile so that a thread outside the synchronized block sees a fully built instance
     * once the field is non-null.
     */
    private static volatile SystemSettingImpl systemSettingImplinstance = null;

    /**
     * Uses double-checked locking: the unlocked null test avoids taking the class lock on every
     * call after the first. The second test inside the lock stops two racing threads from both
     * running the constructor.
     */
    public static SystemSettingImpl getInstance() {
        if (systemSettingImplinstance == null) {
            synchronized (SystemSettingImpl.class) {
                if (systemSettingImplinstance == null) {
                    systemSettingImplinstance = new SystemSettingImpl();
                }
            }
        }
        return systemSettingImplinstance;
    }

    /**
     * Private so that getInstance is the only way to get an instance. Building it calls
     * HitvManager.getInstance, so the first call to this class's getInstance also sets up
     * HitvManager if it does not exist yet.
     */
    private SystemSettingImpl() {
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * Builds the suffix that most log lines end with, treating 0 as success and any other value as
     * failure. For example, ret = -1 gives ", execute failed   ret = -1".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret == 0 ? "successed" : "failed") + "   ret = " + ret;
    }

    @Override
    public int restoreDefault() {
        // Set commands return the HitvManager status unchanged, so callers get 0 on success and a
        // nonzero code otherwise.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_RESTOREDEFAULT);
        Log.i(TAG, "restoreDefault" + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isScreenBlueEnable() {
        // Reads use a different code from their matching set, here 32770 against 32769 in
        // enableScreenBlue. Any reply other than 1, including an error code, is reported as
        // disabled.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETSCREENBLUE);
        Log.i(TAG, "isScreenBlueEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enableScreenBlue(boolean onoff) {
        // The boolean is sent as an int, so true becomes 1 and false becomes 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETSCREENBLUE,onoff ? 1 : 0);
        Log.i(TAG, "enableScreenBlue, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public int shutdown() {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_SHUTDOWN);
        Log.i(TAG, "shutdown" + retStatu(ret));
        return ret;
    }

    @Override
    public int suspend() {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_SUSPEND);
        Log.i(TAG, "suspend" + retStatu(ret));
        return ret;
    }

    @Override
    public int resume(int powerType) {
        // powerType goes through with no range check, so checking its value is left to HitvManager
        // or below.
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_RESUME,powerType);
        Log.i(TAG, "resume, powerType:" + powerType + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isLSADCKeyEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETLSADCKEY);
        Log.i(TAG, "isLSADCKeyEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enableLSADCKey(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETLSADCKEY, onoff ? 1 : 0);
        Log.i(TAG, "enableLSADCKey, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public String getBootVersion() {
        // Uses the string variant of the get call; the returned string is logged and returned as
        // is, with no null check here.
        String version = HitvManager.getInstance().excuteCommandGetStr(
                EnumSystemCmd.CMD_SYSTEM_GETBOOTVERSION);
        Log.i(TAG, "getBootVersion, version:" + version);
        return version;
    }

    @Override
    public int setDispFixOutRate(int fixFrmRate) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETPANELFIXOUTRATE,fixFrmRate);
        Log.i(TAG, "setDispFixOutRate, fixFrmRate:" + fixFrmRate + retStatu(ret));
        return ret;
    }

    @Override
    public int setResumeTimer(int second) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETRESUMETIMER,second);
        Log.i(TAG, "setResumeTimer, second:" + second + retStatu(ret));
        return ret;
    }

    @Override
    public int enableAPStandby(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETAPSTANDBY, onoff ? 1 : 0);
        Log.i(TAG, "enableAPStandby, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isAPStandbyEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETAPSTANDBY);
        Log.i(TAG, "isAPStandbyEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setHdmirxHpd(int millis,int port) {
        // Sends two arguments in the order millis, then port. Unlike most setters, this one does
        // not log its result.
        return HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETHDMIRXHPD, millis, port);
    }

    @Override
    public int setHdmirxTermDelay(int millis,int port) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETHDMIRXTERMDELAY, millis, port);
    }

    @Override
    public int setHdmirxEdidType(int edidType) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETHDMIEDIDTYPE,edidType);
        Log.i(TAG, "setHdmirxEdidType, edidType:" + edidType + retStatu(ret));
        return ret;
    }

    @Override
    public int getHdmirxEdidType() {
        // The raw int reply is returned without mapping, so a failure code from HitvManager cannot
        // be told apart from an EDID type value here.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETHDMIEDIDTYPE);
        Log.i(TAG, "getHdmirxEdidType, edidType:" + ret);
        return ret;
    }

    @Override
    public int setCountry(int country) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETCOUNTRY, country);
        Log.i(TAG, "setCountry, country:" + country + retStatu(ret));
        return ret;
    }

    @Override
    public int getCountry() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETCOUNTRY);
        Log.i(TAG, "setCountry, country:" + ret);
        return ret;
    }

    @Override
    public boolean isPowerOnPanelEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETPOWERONPANEL);
        Log.i(TAG, "isPowerOnPanelEnable, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int enablePowerOnPanel(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETPOWERONPANEL, onoff ? 1 : 0);
        Log.i(TAG, "enablePowerOnPanel, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSrcWakeupEnable(int source) {
        // The source value is sent as the command argument. The result is true only for a reply of
        // exactly 1.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETWAKEUPENABLE, source);
        Log.i(TAG, "getSrcWakeupEnable, source:" + source + ", enable:"
            + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setSrcWakeupEnable(int source,boolean enable) {
        // Sends source first and the 1 or 0 flag second, the same argument order used by
        // setSrcLockEnable and setLockEnable.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETWAKEUPENABLE, source, enable ? 1 : 0);
        Log.i(TAG, "setSrcWakeupEnable, source:" + source +
            ", enable:" + enable + retStatu(ret));
        return ret;
    }

    @Override
    public int setNoSignalSuspend(int source) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETNOSIGNALSUSPEND, source);
        Log.i(TAG, "setNoSignalSuspend, source:" + source + retStatu(ret));
        return ret;
    }

    @Override
    public Wakeup getWakeup() {

        // Both Parcels come from the platform pool and are returned with recycle before the method
        // ends.
        Parcel requestParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        // The command code must be the first int in the request, because nothing else in the
        // Parcel identifies the operation.
        requestParcel.writeInt(EnumSystemCmd.CMD_SYSTEM_GETWAKEUP);
        int ret = HitvManager.getInstance().invoke(requestParcel, replyParcel);

        // The reply is read as three ints in the order mode, source, value. This order must match
        // the order the reply was written in, because Parcel reads are positional.
        Wakeup wakeup = new Wakeup();
        wakeup.SetWakeupMode(replyParcel.readInt());
        wakeup.SetWakeupSource(replyParcel.readInt());
        wakeup.SetWakeupValue(replyParcel.readInt());

        Log.i(TAG, "getWakeup " + wakeup.toString() + retStatu(ret));
        requestParcel.recycle();
        replyParcel.recycle();
        return wakeup;
    }

    @Override
    public ArrayList<Integer> isCurrentLocked() {
        int SrcLock;
        int ChannelLock;
        int ParentLock;
        // Holds three entries in a fixed order: index 0 is the source lock, 1 the channel lock and
        // 2 the parent lock. Callers rely on these positions.
        ArrayList<Integer> currentLock = new ArrayList<Integer>();
        Parcel requestParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        requestParcel.writeInt(EnumSystemCmd.CMD_SYSTEM_GETCURRENTLOCK);
        HitvManager.getInstance().invoke(requestParcel, replyParcel);

        // The three reads come straight from the reply after invoke, and the invoke return value
        // is not stored.
        SrcLock = replyParcel.readInt();
        currentLock.add(SrcLock);
        ChannelLock = replyParcel.readInt();
        currentLock.add(ChannelLock);
        ParentLock = replyParcel.readInt();
        currentLock.add(ParentLock);

        // Uses get(0) to get(2), which is valid because exactly three values were just added.
        Log.i(TAG, "isCurrentLocked, SrcLock:" + String.valueOf(currentLock.get(0)) +
            ", ChannelLock:" + String.valueOf(currentLock.get(1)) +
            "ParentLock" + String.valueOf(currentLock.get(2)));

        requestParcel.recycle();
        replyParcel.recycle();
        return currentLock;
    }

    @Override
    public int setLockEnable(int lockType, boolean bLock) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETLOCKENABLE, lockType, bLock ? 1 : 0);
        Log.i(TAG, "setLockEnable, lockType:" + lockType + ", enable:" + bLock + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getLockEnable(int lockType) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETLOCKENABLE, lockType);
        Log.i(TAG, "getLockEnable, lockType:" + lockType + ", enable:"
                + (1 == ret));
        return (1 == ret);

    }

    @Override
    public int setPwdStatus(int lockMode, boolean bCurrect) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETLOCKPWD, lockMode, bCurrect ? 1 : 0);
        Log.i(TAG, "setPwdStatus, lockMode:" + lockMode + ", enable:" + bCurrect + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getPwdStatus(int lockMode) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETLOCKPWD, lockMode);
        Log.i(TAG, "getPwdStatus, lockMode:" + lockMode + ", enable:" + (1 == ret));
        return (1 == ret);

    }

    @Override
    public int setSrcLockEnable(int source,boolean bLock) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETLOCKSRCENABLE, source, bLock ? 1 : 0);
        Log.i(TAG, "setSrcLockEnable, source:" + source +
            ", enable:" + bLock + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getSrcLockEnable(int source) {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETLOCKSRCENABLE, source);
        Log.i(TAG, "getSrcLockEnable, source:" + source + ", enable:"
            + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int setParentLock(int system,ArrayList<Integer> list) {
        // The request holds the command code, then system, then one int for each list element in
        // list order. There is no length prefix, so the receiver knows how many values there are
        // only from how much data follows.
        Parcel requestParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        requestParcel.writeInt(EnumSystemCmd.CMD_SYSTEM_SETLOCKPARENT);
        requestParcel.writeInt(system);
        // A null list throws NullPointerException here. An empty list sends only the code and
        // system.
        int lenght = list.size();
        for (int i = 0; i < lenght; i++) {
            requestParcel.writeInt(list.get(i));
            Log.i(TAG, "list[" + i + "]:" + String.valueOf(list.get(i)));
        }
        // The reply Parcel is passed to invoke but is never read, so only the status code reaches
        // the caller.
        int ret = HitvManager.getInstance().invoke(requestParcel, replyParcel);
        requestParcel.recycle();
        replyParcel.recycle();

        Log.i(TAG, "setParentLock" + retStatu(ret));
        return ret;
    }

    @Override
    public ArrayList<Integer> getParentLock(int system) {
        ArrayList<Integer> parentLock = new ArrayList<Integer>();
        Parcel requestParcel = Parcel.obtain();
        Parcel replyParcel = Parcel.obtain();
        // The request is the command code followed by the system value, matching the first two
        // ints that setParentLock writes.
        requestParcel.writeInt(EnumSystemCmd.CMD_SYSTEM_GETLOCKPARENT);
        requestParcel.writeInt(system);
        int ret = HitvManager.getInstance().invoke(requestParcel, replyParcel);
        int count = 0;
        // Reads ints until no data is left, so the list length depends on the reply. An empty
        // reply gives an empty list, and three ints in the reply give three entries.
        while (replyParcel.dataAvail() != 0) {
            int value = replyParcel.readInt();
            parentLock.add(value);
            // count tracks the index of the value just added, so parentLock.get(count) logs that
            // same value.
            Log.i(TAG, "parentLock[" + count + "]:" + String.valueOf(parentLock.get(count)));
            count++;
        }
        requestParcel.recycle();
        replyParcel.recycle();

        Log.i(TAG, "getParentLock" + retStatu(ret));
        return parentLock;
    }

    @Override
    public int setParentUnRating(boolean bLimit) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETLOCKPARENTUNRATING, bLimit ? 1 : 0);
        Log.i(TAG, "setParentUnRating, Limit:" + bLimit + retStatu(ret));
        return ret;
    }

    @Override
    public boolean getParentUnRating() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETLOCKPARENTUNRATING);
        Log.i(TAG, "getParentUnRating, enable:" + (1 == ret));
        return (1 == ret);
    }

    @Override
    public int restorePic() {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_RESTOREPIC);
        Log.i(TAG, "restorePic" + retStatu(ret));
        return ret;
    }

    @Override
    public int restoreAud() {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_RESTOREAUD);
        Log.i(TAG, "restoreAud" + retStatu(ret));
        return ret;
    }

    @Override
    public int restoreSys() {
        int ret = HitvManager.getInstance().excuteCommandSet(EnumSystemCmd.CMD_SYSTEM_RESTORESYS);
        Log.i(TAG, "restoreSys" + retStatu(ret));
        return ret;
    }

    @Override
    public int getEepromData(int addr) {
        // addr is the single argument, and the reply is returned as the data value. A failure code
        // is therefore returned as if it were data.
        int ret = HitvManager.getInstance().excuteCommandGet(EnumSystemCmd.CMD_SYSTEM_GETEEPROMDATA,addr);
        Log.i(TAG, "getEepromData, addr:"+ addr + ", data:" + ret);
        return ret;
    }

    @Override
    public int setEepromData(int addr, int value) {
        // Sends addr first and value second; the order must match what the receiver expects for
        // this code.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_SYSTEM_SETEEPROMDATA, addr, value);
        Log.i(TAG, "setEepromData, addr:" + addr + ", data:" + value + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isCapabilitySupport(int capability) {
        // The capability is sent as an argument, and support is reported only when the reply is
        // exactly 1.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_SYSTEM_GETCHIPCAP, capability);
        Log.i(TAG, "isCapabilitySupport, capability:" + capability + ", enable:"
            + (1 == ret));
        return (1 == ret);
    }

}
