/*
 * Defines the int message ids that the listener classes switch on in notifyMessage. Each id is a
 * module base plus a small offset, so the base groups events by source module. For example,
 * HI_TV_EVT_SIGNAL_STATUS is 0x10000 + 0x2 = 0x10002. The bases are distinct multiples of 0x10000
 * and every offset is below that, so ids from different modules cannot collide.
 */
package com.selnelor.android.tvapi.listener;

public abstract class TVMessage {
    /**
     * The bases are not declared in numeric order. Only the values matter for matching.
     */
    public static final int HI_MW_ATV_PLAYER                  = 0x10000;
    public static final int HI_MW_ATV_SCAN                    = 0x20000;
    public static final int HI_MW_SRCDETECT                   = 0x40000;
    public static final int HI_MW_FACTOY                      = 0x30000;
    public static final int HI_MW_VOLUME                      = 0x60000;
    public static final int HI_MW_3DSIGNAL                    = 0x50000;
    public static final int HI_MW_PICTURE                     = 0x90000;
    public static final int HI_MW_HDMIARC                     = 0x70000;
    public static final int HI_MW_HDMICEC                     = 0x80000;

    //HI_MW_ATV_PLAYER
    public static final int HI_TV_EVT_SIGNAL_STATUS           = HI_MW_ATV_PLAYER + 0x2;
    /**
     * For example, timing changed is 0x10005 and active area changed is 0x10009.
     */
    public static final int HI_TV_EVT_TIMMING_CHANGED         = HI_MW_ATV_PLAYER + 0x5;
    public static final int HI_TV_EVT_PC_ADJ_STATUS           = HI_MW_ATV_PLAYER + 0x6;
    public static final int HI_TV_EVT_SELECT_SOURCE_COMPLETE  = HI_MW_ATV_PLAYER + 0x7;
    public static final int HI_TV_EVT_PLAYER_LOCK_CHANGED     = HI_MW_ATV_PLAYER + 0x8;
    public static final int HI_TV_EVT_ACTIVE_AREA_CHANGED     = HI_MW_ATV_PLAYER + 0x9;

    //HI_MW_ATV_SCAN
    public static final int HI_TV_EVT_SCAN_BEGIN              = HI_MW_ATV_SCAN + 0x2;
    public static final int HI_TV_EVT_SCAN_PROGRESS           = HI_MW_ATV_SCAN + 0x3;
    public static final int HI_TV_EVT_SCAN_LOCK               = HI_MW_ATV_SCAN + 0x4;
    public static final int HI_TV_EVT_SCAN_FINISH             = HI_MW_ATV_SCAN + 0x5;


    //HI_MW_SRCDETECT
    public static final int HI_TV_EVT_PLUGIN                  = HI_MW_SRCDETECT + 0x1;
    public static final int HI_TV_EVT_PLUGOUT                 = HI_MW_SRCDETECT + 0x2;
    public static final int HI_TV_EVT_HEADSET_PLUGSTATUS      = HI_MW_SRCDETECT + 0x3;

    //HI_MW_FACTOY
    public static final int HI_TV_EVT_ADC_ADJ_STATUS          = HI_MW_FACTOY + 0x2;
    public static final int HI_TV_EVT_COLORTEMP_ADJ_STATUS    = HI_MW_FACTOY + 0x3;

    //HI_MW_VOLUME
    public static final int HI_TV_EVT_VOLUME_CHANGE           = HI_MW_VOLUME + 0x1;
    /**
     * Mute change is 0x60002, which is distinct from the CEC mute change 0x80006 below.
     */
    public static final int HI_TV_EVT_MUTE_CHANGE             = HI_MW_VOLUME + 0x2;
    public static final int HI_TV_EVT_AUDIO_STREAM_TYPE_CHANGE = HI_MW_VOLUME + 0x3;

    //HI_MW_HDMIARC
    public static final int HI_TV_EVT_ENABLE_HDMIARC          = HI_MW_HDMIARC + 0x4;
    public static final int HI_TV_EVT_PLUGIN_HDMIARC          = HI_MW_HDMIARC + 0x2;
    public static final int HI_TV_EVT_PLUGOUT_HDMIARC         = HI_MW_HDMIARC + 0x3;

    //HI_MW_HDMICEC
    public static final int HI_TV_EVT_CEC_SELECT_SOURCE       = HI_MW_HDMICEC + 0x2;
    /**
     * CEC standby is 0x80003 and CEC select source is 0x80002.
     */
    public static final int HI_TV_EVT_CEC_STANDBY             = HI_MW_HDMICEC + 0x3;
    public static final int HI_TV_EVT_CEC_IMAGE_VIEW_ON       = HI_MW_HDMICEC + 0x4;
    public static final int HI_TV_EVT_CEC_TEXT_VIEW_ON        = HI_MW_HDMICEC + 0x5;
    public static final int HI_TV_EVT_CEC_MUTE_CHANGE         = HI_MW_HDMICEC + 0x6;
    public static final int HI_TV_EVT_CEC_DEVICE_MENU_STATE   = HI_MW_HDMICEC + 0x7;

    //HI_MW_3DSIGNAL
    public static final int HI_TV_EVT_3DSIGNAL                = HI_MW_3DSIGNAL + 0x1;

    //HI_MW_PICTURE
    public static final int HI_TV_EVT_BL_STATUS_CHANGED        = HI_MW_PICTURE + 0x2;
}
