/*
 * Output timing formats as plain int codes 0 through 6, held as constants in an abstract class
 * rather than as enum values.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumHdmiTxTimmingFormat {
    public static final int HDMITX_FMT_AUTO = 0;
    public static final int HDMITX_FMT_VESA_1366X768_60 = 1;
    public static final int HDMITX_FMT_1080P_50 = 2;
    public static final int HDMITX_FMT_1080P_60 = 3;
    public static final int HDMITX_FMT_3840X2160_30 = 4;
    public static final int HDMITX_FMT_3840X2160_50 = 5;
    public static final int HDMITX_FMT_3840X2160_60 = 6;
}
