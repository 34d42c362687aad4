/*
 * Declares system-level calls for restoring defaults as a whole or per picture, audio or system
 * area, and for power-down, suspend and resume. It also covers source and parental locks,
 * per-source wakeup, HDMI receiver settings and raw EEPROM access. Several settings come as a
 * set/get or enable/is pair over the same key, such as a source id or a lock type.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.Wakeup;

import java.util.ArrayList;

/**
 * Power, lock, wakeup and restore calls of the TV system. Every member is abstract and there are no
 * fields; SystemSettingImpl sends each call to the TV middleware.
 */
public abstract class SystemSetting
{
    public abstract int restoreDefault();

    public abstract boolean isScreenBlueEnable();

    public abstract int enableScreenBlue(boolean onoff);

    public abstract int shutdown();

    public abstract int suspend();

    public abstract int resume(int powerType);

    public abstract boolean isLSADCKeyEnable();

    public abstract int enableLSADCKey(boolean onoff);

    public abstract String getBootVersion();

    public abstract int setDispFixOutRate(int fixFrmRate);

    public abstract int setResumeTimer(int second);

    public abstract int enableAPStandby(boolean onoff);

    public abstract boolean isAPStandbyEnable();

    public abstract int setHdmirxHpd(int millis, int port);

    public abstract int setHdmirxTermDelay(int millis, int port);

    public abstract int setHdmirxEdidType(int edidType);

    public abstract int getHdmirxEdidType();

    public abstract int setCountry(int country);

    public abstract int getCountry();

    public abstract boolean isPowerOnPanelEnable();

    public abstract int enablePowerOnPanel(boolean onoff);

    /**
     * TvApiExample sets source 5 with setSrcWakeupEnable and reads it back through this getter.
     */
    public abstract boolean getSrcWakeupEnable(int source);

    public abstract int setSrcWakeupEnable(int source,boolean enable);

    public abstract int setNoSignalSuspend(int source);

    public abstract Wakeup getWakeup();

    /**
     * Despite its is- prefix this returns a list, not a boolean.
     */
    public abstract ArrayList<Integer> isCurrentLocked();

    public abstract int setLockEnable(int lockType, boolean bLock);

    public abstract boolean getLockEnable(int lockType);

    public abstract int setPwdStatus(int lockMode, boolean bCurrect);

    public abstract boolean getPwdStatus(int lockMode);

    public abstract int setSrcLockEnable(int source,boolean bLock);

    public abstract boolean getSrcLockEnable(int source);

    /**
     * setParentLock and getParentLock are keyed by the same system argument.
     */
    public abstract int setParentLock(int system,ArrayList<Integer> list);

    public abstract ArrayList<Integer> getParentLock(int system);

    public abstract int setParentUnRating(boolean bLimit);

    public abstract boolean getParentUnRating();

    public abstract int restorePic();

    public abstract int restoreAud();

    public abstract int restoreSys();

    /**
     * getEepromData and setEepromData address single int values by addr.
     */
    public abstract int getEepromData(int addr);

    public abstract int setEepromData(int addr, int value);

    public abstract boolean isCapabilitySupport(int capability);
}
