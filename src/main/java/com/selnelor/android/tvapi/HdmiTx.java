/*
 * Declares HDMI output calls: color and timing formats are set and read as int codes, list methods
 * return ArrayList<Integer>, and there is a connection check and an HDCP switch that takes a
 * version.
 */
package com.selnelor.android.tvapi;

import java.util.ArrayList;

public abstract class HdmiTx
{
    public abstract int setColorFormat(int colorFormat);

    public abstract int getColorFormat();

    public abstract int setTimmingFormat(int timmingFormat);

    public abstract int getTimmingFormat();

    public abstract boolean isHdmiTxConnected();

    public abstract int setHdmiTxHdcp(boolean enable, int version);

    public abstract ArrayList<Integer> getColorFormatList();

    public abstract ArrayList<Integer> getTimmingFormatList();

    public abstract ArrayList<Integer> getHdcpCapability();
}
