/*
 * Declares HDMI-CEC calls for a subclass to implement: UI commands, menu requests, vendor ID
 * broadcast, device selection and standby, indexed UI status flags, and a list of
 * HdmiCecDeviceInfo devices.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.HdmiCecDeviceInfo;

import java.util.ArrayList;

public abstract class HdmiCEC
{
    public abstract int setUICommand(int value);

    public abstract int requestMenuStat(int temp, boolean request);

    public abstract int setMenuLag(int value);

    public abstract int broadcastVendorID(int value);

    public abstract int selectDevice(int value);

    public abstract int standbyOrOpenDev(int channel, int mode);

    public abstract int setUIStatus(int value, boolean en);

    public abstract boolean getUIStatus(int index);

    public abstract ArrayList<HdmiCecDeviceInfo> getDeviceList();
}
