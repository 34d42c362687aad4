/*
 * Defines integer command ids, all in the 0xf000 range, as public static final fields of an
 * abstract class that has no other members, so they are read through the class name without any
 * instance. The values are compile-time constants, so Java copies them into any code that reads
 * them. Most ids come in GET and SET pairs on neighbouring values, but the order within a pair
 * varies. Callers should therefore name each constant rather than compute one id from another.
 */
package com.selnelor.android.tvapi.constant;

public abstract class EnumCustomerCmd {
    /**
     * START is the lowest value here, 0xf000, and every value from 0xf000 through 0xf069 is taken
     * by at least one constant below.
     */
    public static final int CMD_ID_EX_CUS_START = 0xf000;
    public static final int CMD_ID_EX_CUS_SHUTDOWN = 0xf001;
    public static final int CMD_ID_EX_CUS_SET_XXX = 0xf001;
    public static final int CMD_ID_EX_CUS_GET_XXX = 0xf001;
    public static final int CMD_ID_EX_CUS_VBO_POWER_ENABLE = 0xf002;
    public static final int CMD_ID_EX_CUS_USER_RESTORE_DEFAULT = 0xf003;
    public static final int CMD_ID_EX_CUS_GET_GPIO_STA = 0xf004;
    public static final int CMD_ID_EX_CUS_SET_GPIO_STA = 0xf005;
    /**
     * In this pair the SET id 0xf007 sits one above the GET id 0xf006, the reverse of the AVC
     * pairs that follow, so adding or subtracting one from a GET id does not reliably give its SET
     * id.
     */
    public static final int CMD_ID_EX_CUS_SET_PRESCALER_VALUE = 0xf007;
    public static final int CMD_ID_EX_CUS_GET_PRESCALER_VALUE = 0xf006;
    public static final int CMD_ID_EX_CUS_GET_AVC_ATTACKTIME = 0xf008;
    /**
     * Java ignores the leading zero in 0x0f009, so it equals 0xf009; the same holds for the other
     * SET_AVC and SET_VOLUMECURVE values written with 0x0f0.
     */
    public static final int CMD_ID_EX_CUS_SET_AVC_ATTACKTIME = 0x0f009;
    public static final int CMD_ID_EX_CUS_GET_AVC_RELEASETIME = 0xf00a;
    public static final int CMD_ID_EX_CUS_SET_AVC_RELEASETIME = 0x0f00b;
    public static final int CMD_ID_EX_CUS_GET_AVC_THRESHOLD = 0xf00c;
    public static final int CMD_ID_EX_CUS_SET_AVC_THRESHOLD = 0x0f00d;
    public static final int CMD_ID_EX_CUS_GET_AVC_GAIN = 0xf00e;
    public static final int CMD_ID_EX_CUS_SET_AVC_GAIN = 0x0f00f;
    public static final int CMD_ID_EX_CUS_GET_AVC_LIMITER = 0xf010;
    public static final int CMD_ID_EX_CUS_SET_AVC_LIMITER = 0x0f011;
    public static final int CMD_ID_EX_CUS_GET_VOLUMECURVE = 0xf012;
    public static final int CMD_ID_EX_CUS_SET_VOLUMECURVE = 0x0f013;
    public static final int CMD_ID_EX_CUS_GET_PANEL_INDEX = 0xf014;
    public static final int CMD_ID_EX_CUS_SET_PANEL_INDEX = 0xf015;
    public static final int CMD_ID_EX_CUS_GET_BACKLIGHT_PWM = 0xf016;
    public static final int CMD_ID_EX_CUS_SET_BACKLIGHT_PWM = 0xf017;
    public static final int CMD_ID_EX_CUS_GET_BACKLIGHT_DCR = 0xf018;
    public static final int CMD_ID_EX_CUS_SET_BACKLIGHT_DCR = 0xf019;
    public static final int CMD_ID_EX_CUS_GET_PANEL_INTFTYPE = 0xf01a;
    public static final int CMD_ID_EX_CUS_GET_PANEL_DIVISION_MODE = 0xf01b;
    public static final int CMD_ID_EX_CUS_SET_PANEL_DIVISION_MODE = 0xf01c;
    /**
     * SET_PANEL_BITWIDTH is declared first but holds the higher value, 0xf01e, while GET is
     * 0xf01d, so declaration order does not give numeric order.
     */
    public static final int CMD_ID_EX_CUS_SET_PANEL_BITWIDTH = 0xf01e;
    public static final int CMD_ID_EX_CUS_GET_PANEL_BITWIDTH = 0xf01d;
    public static final int CMD_ID_EX_CUS_GET_PANEL_LVDS_FMT = 0xf01f;
    public static final int CMD_ID_EX_CUS_SET_PANEL_LVDS_FMT = 0xf020;
    public static final int CMD_ID_EX_CUS_GET_PANEL_LVDS_LINKMAP = 0xf021;
    public static final int CMD_ID_EX_CUS_SET_PANEL_LVDS_LINKMAP = 0xf022;
    public static final int CMD_ID_EX_CUS_GET_PANEL_VBO_GROUPSWAP = 0xf023;
    public static final int CMD_ID_EX_CUS_SET_PANEL_VBO_GROUPSWAP = 0xf024;
    public static final int CMD_ID_EX_CUS_GET_PANEL_VBO_INTERNALSWAP_L = 0xf025;
    public static final int CMD_ID_EX_CUS_SET_PANEL_VBO_INTERNALSWAP_L = 0xf026;
    public static final int CMD_ID_EX_CUS_GET_PANEL_VBO_INTERNALSWAP_R = 0xf027;
    public static final int CMD_ID_EX_CUS_SET_PANEL_VBO_INTERNALSWAP_R = 0xf028;
    public static final int CMD_ID_EX_CUS_GET_VBO_DATAMODE = 0xf029;
    public static final int CMD_ID_EX_CUS_SET_VBO_DATAMODE = 0xf02a;
    public static final int CMD_ID_EX_CUS_GET_VBO_BYTENUMBER = 0xf02b;
    public static final int CMD_ID_EX_CUS_SET_VBO_BYTENUMBER = 0xf02c;
    public static final int CMD_ID_EX_CUS_SET_UART_RAW = 0xf02d;
    public static final int CMD_ID_EX_CUS_GET_DCR_MAX = 0xf02e;
    public static final int CMD_ID_EX_CUS_SET_DCR_MAX = 0xf02f;
    public static final int CMD_ID_EX_CUS_GET_DCR_MIN = 0xf030;
    public static final int CMD_ID_EX_CUS_SET_DCR_MIN = 0xf031;
    public static final int CMD_ID_EX_CUS_GET_DCR_STEP = 0xf032;
    public static final int CMD_ID_EX_CUS_SET_DCR_STEP = 0xf033;
    public static final int CMD_ID_EX_CUS_GET_DCR_TIME = 0xf034;
    public static final int CMD_ID_EX_CUS_SET_DCR_TIME = 0xf035;
    public static final int CMD_ID_EX_CUS_GET_VIDEO_PC_MODE = 0xf036;
    public static final int CMD_ID_EX_CUS_SET_VIDEO_PC_MODE = 0xf037;
    public static final int CMD_ID_EX_CUS_GET_DRC_ENABLE = 0xf038;
    public static final int CMD_ID_EX_CUS_SET_DRC_ENABLE = 0xf039;
    /**
     * The release-time pair is declared before the attack-time pair, yet its values 0xf03c and
     * 0xf03d come after attack time's 0xf03a and 0xf03b; together the DRC ids fill 0xf038 through
     * 0xf041 without gaps.
     */
    public static final int CMD_ID_EX_CUS_GET_DRC_RELEASETIME = 0xf03c;
    public static final int CMD_ID_EX_CUS_SET_DRC_RELEASETIME = 0xf03d;
    public static final int CMD_ID_EX_CUS_GET_DRC_ATTACKTIME = 0xf03a;
    public static final int CMD_ID_EX_CUS_SET_DRC_ATTACKTIME = 0xf03b;
    public static final int CMD_ID_EX_CUS_GET_DRC_THRESHOLD = 0xf03e;
    public static final int CMD_ID_EX_CUS_SET_DRC_THRESHOLD = 0xf03f;
    public static final int CMD_ID_EX_CUS_GET_DRC_LIMIT = 0xf040;
    public static final int CMD_ID_EX_CUS_SET_DRC_LIMIT = 0xf041;
    /**
     * For line-in volume and mute, SET takes the even value and GET the odd one, for example
     * 0xf042 and 0xf043, the opposite of DCR_MAX where GET is 0xf02e and SET 0xf02f.
     */
    public static final int CMD_ID_EX_CUS_SET_LINE_IN_VOLUME = 0xf042;
    public static final int CMD_ID_EX_CUS_GET_LINE_IN_VOLUME = 0xf043;
    public static final int CMD_ID_EX_CUS_SET_LINE_IN_MUTE = 0xf044;
    public static final int CMD_ID_EX_CUS_GET_LINE_IN_MUTE = 0xf045;
    /**
     * SET_SPDIF_OUTPUT is declared first but GET holds the lower value, 0xf046, one below SET's
     * 0xf047.
     */
    public static final int CMD_ID_EX_CUS_SET_SPDIF_OUTPUT = 0xf047;
    public static final int CMD_ID_EX_CUS_GET_SPDIF_OUTPUT = 0xf046;
    public static final int CMD_ID_EX_CUS_CHANNEL_MOVE = 0xf048;
    public static final int CMD_ID_EX_CUS_CHANNEL_GET_AFC = 0xf049;
    public static final int CMD_ID_EX_CUS_CHANNEL_SET_AFC = 0xf04a;
    public static final int CMD_ID_EX_CUS_RESTORE_CORLOR_TEMP = 0xf04b;
    public static final int CMD_ID_EX_CUS_SET_ACTIVE_MACHINE = 0xf04c;
    /**
     * One SET_OVERSCAN id, 0xf04d, is followed by four separate GET ids, 0xf04e to 0xf051, one for
     * each of the X axis, Y axis, width and height, rather than by matching get and set pairs.
     */
    public static final int CMD_ID_EX_CUS_SET_OVERSCAN = 0xf04d;
    public static final int CMD_ID_EX_CUS_GET_OVERSCAN_XAXIS = 0xf04e;
    public static final int CMD_ID_EX_CUS_GET_OVERSCAN_YAXIS = 0xf04f;
    public static final int CMD_ID_EX_CUS_GET_OVERSCAN_WIDTH = 0xf050;
    public static final int CMD_ID_EX_CUS_GET_OVERSCAN_HEIGHT = 0xf051;
    public static final int CMD_ID_EX_CUS_SET_AUDIOOUTMODE = 0xf052;
    public static final int CMD_ID_EX_CUS_GET_AUDIOOUTMODE = 0xf053;
    /**
     * The three HDMI-out setters take 0xf054 to 0xf056 and their getters take 0xf057 to 0xf059 in
     * the same order, so each getter is its setter plus 3, for example 0xf054 + 3 = 0xf057.
     */
    public static final int CMD_ID_EX_CUS_HDMIOUTHDCP_ENABLE = 0xf054;
    public static final int CMD_ID_EX_CUS_FORCE_HDMIOUTDVI = 0xf055;
    public static final int CMD_ID_EX_CUS_SET_HDMIOUTFORMAT = 0xf056;
    public static final int CMD_ID_EX_CUS_GETHDMIOUTHDCP_ENABLE = 0xf057;
    public static final int CMD_ID_EX_CUS_GETFORCE_HDMIOUTDVI = 0xf058;
    public static final int CMD_ID_EX_CUS_GET_HDMIOUTFORMAT = 0xf059;
    public static final int CMD_ID_EX_CUS_SET_HDCPKEY_NULL = 0xf05a;
    public static final int CMD_ID_EX_CUS_REFRESH_HDCPKEY = 0xf05b;
    public static final int CMD_ID_EX_CUS_SET_RUNNING_TIME = 0xf05c;
    public static final int CMD_ID_EX_CUS_GET_RUNNING_TIME = 0xf05d;
    public static final int CMD_ID_EX_CUS_SET_PROJECTID_INDEX = 0xf05e;
    public static final int CMD_ID_EX_CUS_GET_PORJECTID_INDEX = 0xf05f;
    public static final int CMD_ID_EX_CUS_GET_DP_PS186_VERSION = 0xf060;
    public static final int CMD_ID_EX_CUS_GET_TYPEC_PS186_VERSION = 0xf061;
    public static final int CMD_ID_EX_CUS_GET_TYEPC1_FL7102_VERSION = 0xf062;
    public static final int CMD_ID_EX_CUS_GET_TYEPC2_FL7102_VERSION = 0xf063;
    public static final int CMD_ID_EX_CUS_GET_FAC_EDID_IS_BURN = 0xf064;
    public static final int CMD_ID_EX_CUS_GET_AUDIOLINEOUT_CONNECTED = 0xf065;
    public static final int CMD_ID_EX_CUS_SET_MUTE_ALLCHANNELS = 0xf066;
    public static final int CMD_ID_EX_CUS_GET_MUTE_ALLCHANNELS = 0xf067;
    public static final int CMD_ID_EX_CUS_GET_GPIOOUT_STA = 0xf068;
    /**
     * 0xf069 is the highest id here, so the next free value is 0xf06a.
     */
    public static final int CMD_ID_EX_CUS_SET_OTA_IIC_ENABLE = 0xf069;

}
