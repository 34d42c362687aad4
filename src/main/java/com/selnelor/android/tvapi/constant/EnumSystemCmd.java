/*
 * Defines the integer command codes that select each TV-control operation, one named constant per
 * operation, grouped by function area. Each area owns a 0x1000-wide block keyed by its top hex
 * digit: picture 0x1xxx, audio 0x2xxx, 3D 0x3xxx, PC settings 0x4xxx, CEC 0x5xxx, channel 0x6xxx,
 * source 0x7xxx, system 0x8xxx, factory 0x9xxx and HDMI output 0xAxxx. Standard codes start at the
 * block base, and a customer base sits 0x800 higher. There is no state and no method. Only the
 * numeric value means anything at run time, and nothing checks that values are unique, so a new
 * code needs an unused value chosen by hand.
 */
package com.selnelor.android.tvapi.constant;

/**
 * Being abstract with nothing but constants, the class can't be created with new and acts only as
 * a namespace; a subclass would just inherit the same fields. Every field is a static final int
 * set from a literal, so each is a compile-time constant. The Java compiler copies the value into
 * every class that reads it, so a changed value reaches those classes only after they are
 * recompiled. The same property lets these names serve directly as switch case labels.
 */
public abstract class EnumSystemCmd {

    // / cmd service
    public static final int CMD_SERVICE_INIT = 0x0000;
    /**
     * Service init and deinit take 0x0000 and 0x0001, below every area block. The customer
     * init/deinit pair at the end of the class uses 0x10 and 0x11 in the same low range, so all
     * four lie outside the 0x1000 to 0xAFFF area blocks.
     */
    public static final int CMD_SERVICE_DEINIT = 0x0001;



    // / cmd Picture

    public static final int CMD_PICTURE_CUSTOMER_BASE = 0x1800;

    /**
     * Picture codes start at the block base 0x1000. CMD_PICTURE_CUSTOMER_BASE sits 0x800 higher at
     * 0x1800, which splits the 0x1xxx block into a standard half, 0x1000 to 0x17FF, and a customer
     * half, 0x1800 to 0x1FFF. Most setters take an even code and the matching getter the next odd
     * one, for example SETPICTUREMODE 0x1000 and GETPICTUREMODE 0x1001. That pairing exists only
     * in the values; no code enforces it.
     */
    public static final int CMD_PICTURE_SETPICTUREMODE = 0x1000;
    public static final int CMD_PICTURE_GETPICTUREMODE = 0x1001;
    public static final int CMD_PICTURE_SETBRIGHTNESS = 0x1002;
    public static final int CMD_PICTURE_GETBRIGHTNESS = 0x1003;
    public static final int CMD_PICTURE_SETCONTRAST = 0x1004;
    public static final int CMD_PICTURE_GETCONTRAST = 0x1005;
    public static final int CMD_PICTURE_SETSATURATION = 0x1006;
    public static final int CMD_PICTURE_GETSATURATION = 0x1007;
    public static final int CMD_PICTURE_SETSHARPNESS = 0x1008;
    public static final int CMD_PICTURE_GETSHARPNESS = 0x1009;
    public static final int CMD_PICTURE_SETHUE = 0x100A;
    public static final int CMD_PICTURE_GETHUE = 0x100B;
    public static final int CMD_PICTURE_SETBACKLIGHT = 0x100C;
    public static final int CMD_PICTURE_GETBACKLIGHT = 0x100D;
    public static final int CMD_PICTURE_SETBACKLIGHTENABLE = 0x100E;
    public static final int CMD_PICTURE_GETBACKLIGHTENABLE = 0x100F;
    public static final int CMD_PICTURE_SETCOLORTEMP = 0x1010;
    public static final int CMD_PICTURE_GETCOLORTEMP = 0x1011;
    public static final int CMD_PICTURE_SETCOLORTEMPDATA = 0x1012;
    public static final int CMD_PICTURE_GETCOLORTEMPDATA = 0x1013;
    public static final int CMD_PICTURE_SETCOLORSYSTEM = 0x1014;
    public static final int CMD_PICTURE_GETCOLORSYSTEM = 0x1015;
    public static final int CMD_PICTURE_SETCOLORGAIN = 0x1016;
    public static final int CMD_PICTURE_GETCOLORGAIN = 0x1017;
    public static final int CMD_PICTURE_SETFILMMODE = 0x1018;
    public static final int CMD_PICTURE_GETFILMMODE = 0x1019;
    /**
     * Declaration order doesn't follow numeric order here. DERINGING is 0x101C/0x101D, while
     * DEBLOCKING, declared after it, is 0x101A/0x101B. To find the next free value, scan all the
     * values rather than reading the last line of the group.
     */
    public static final int CMD_PICTURE_SETDERINGING = 0x101C;
    public static final int CMD_PICTURE_GETDERINGING = 0x101D;
    public static final int CMD_PICTURE_SETDEBLOCKING = 0x101A;
    public static final int CMD_PICTURE_GETDEBLOCKING = 0x101B;
    public static final int CMD_PICTURE_SETFLESHTONE = 0x101E;
    public static final int CMD_PICTURE_GETFLESHTONE = 0x101F;
    /**
     * NR takes 0x1020/0x1021 and MEMCLEVEL jumps to 0x1024, so 0x1022 and 0x1023 are not assigned
     * in this block.
     */
    public static final int CMD_PICTURE_SETNR = 0x1020;
    public static final int CMD_PICTURE_GETNR = 0x1021;
    public static final int CMD_PICTURE_SETMEMCLEVEL = 0x1024;
    public static final int CMD_PICTURE_GETMEMCLEVEL = 0x1025;
    /**
     * DYNAMICBLENABLE (0x1028/0x1029) is declared before DCIENABLE (0x1026/0x1027), so the run
     * 0x1024 to 0x102B is complete but out of order.
     */
    public static final int CMD_PICTURE_SETDYNAMICBLENABLE = 0x1028;
    public static final int CMD_PICTURE_GETDYNAMICBLENABLE = 0x1029;
    public static final int CMD_PICTURE_SETDCIENABLE = 0x1026;
    public static final int CMD_PICTURE_GETDCIENABLE = 0x1027;
    public static final int CMD_PICTURE_SETBLEXTENDENABLE = 0x102A;
    public static final int CMD_PICTURE_GETBLEXTENDENABLE = 0x102B;
    public static final int CMD_PICTURE_SETDEMOMODE = 0x102C;
    public static final int CMD_PICTURE_GETDEMOMODE = 0x102D;
    public static final int CMD_PICTURE_SETOVERSCANENABLE = 0x102E;
    public static final int CMD_PICTURE_GETOVERSCANENABLE = 0x102F;
    public static final int CMD_PICTURE_SETGAMEMODEENABLE = 0x1030;
    public static final int CMD_PICTURE_GETGAMEMODEENABLE = 0x1031;
    public static final int CMD_PICTURE_SETPCMODE = 0x1032;
    public static final int CMD_PICTURE_GETPCMODE = 0x1033;
    public static final int CMD_PICTURE_SETASPECT = 0x1034;
    public static final int CMD_PICTURE_GETASPECT = 0x1035;
    /**
     * GETAVAILASPECT 0x1036 has no setter beside it, which shifts parity for the pairs that
     * follow. SETFREEZE is odd at 0x1037 with GETFREEZE even at 0x1038, and SETHDMICOLORRANGE
     * 0x1039 with GETHDMICOLORRANGE 0x103A keep that shifted parity. Whether a value is even says
     * nothing reliable about set versus get.
     */
    public static final int CMD_PICTURE_GETAVAILASPECT = 0x1036;
    public static final int CMD_PICTURE_SETFREEZE = 0x1037;
    public static final int CMD_PICTURE_GETFREEZE = 0x1038;
    public static final int CMD_PICTURE_SETHDMICOLORRANGE = 0x1039;
    public static final int CMD_PICTURE_GETHDMICOLORRANGE = 0x103A;
    /**
     * The values run 0x103B, then 0x103D and 0x103E. The skipped 0x103C is assigned further down
     * to GETBRIGHTNESSHISTOGRAM.
     */
    public static final int CMD_PICTURE_GETLSADCCHANNELVALUE = 0x103B;
    public static final int CMD_PICTURE_GETPIXNUMDISTR = 0x103D;
    public static final int CMD_PICTURE_GETAVRBRIGHTNESS = 0x103E;
    public static final int CMD_PICTURE_SETMATRIXBACKLIGHT = 0x103F;
    public static final int CMD_PICTURE_GETMATRIXBACKLIGHT = 0x1040;
    public static final int CMD_PICTURE_SETSRLEVEL = 0x1041;
    public static final int CMD_PICTURE_GETSRLEVEL = 0x1042;
    public static final int CMD_PICTURE_SETSCOPE = 0x1043;
    public static final int CMD_PICTURE_GETSCOPE = 0x1044;
    public static final int CMD_PICTURE_SETHDRFIXMODE = 0x1045;
    public static final int CMD_PICTURE_GETHDRFIXMODE = 0x1046;
    public static final int CMD_PICTURE_GETHDRINFO = 0x1047;
    public static final int CMD_PICTURE_GETHDRTYPE = 0x1048;
    public static final int CMD_PICTURE_SETHDRENABLE = 0x1049;
    public static final int CMD_PICTURE_GETHDRENABLE = 0x104A;
    /**
     * 0x103C fills the slot left between GETLSADCCHANNELVALUE 0x103B and GETPIXNUMDISTR 0x103D.
     * Numerically it belongs to that earlier run even though it is declared here.
     */
    public static final int CMD_PICTURE_GETBRIGHTNESSHISTOGRAM = 0x103C;
    /**
     * The dim-strength codes 0x1051 to 0x1053 are declared before 0x104F, 0x1050 and 0x104B to
     * 0x104E. Taken together, the span 0x104B to 0x1053 is fully used.
     */
    public static final int CMD_PICTURE_GETDIMSTRENGTHINFO = 0x1051;
    public static final int CMD_PICTURE_SETDIMSTRENGTHLEVEL = 0x1052;
    public static final int CMD_PICTURE_GETDIMSTRENGTHLEVEL = 0x1053;
    public static final int CMD_PICTURE_GETPQMODULE = 0x104F;
    public static final int CMD_PICTURE_GETREALCLRSYS = 0x1050;
    public static final int CMD_PICTURE_SETCAPTUREEN = 0x104B;
    public static final int CMD_PICTURE_SETCAPTURE = 0x104C;
    public static final int CMD_PICTURE_SETPIXELPICTURE = 0x104D;
    public static final int CMD_PICTURE_SETPQMODULE = 0x104E;
    /**
     * The local-dimming getter 0x1055 is declared before its setter 0x1054, so the even value
     * still belongs to the setter here.
     */
    public static final int CMD_PICTURE_GETLOCALDIMMINGENABLE = 0x1055;
    public static final int CMD_PICTURE_SETLOCALDIMMINGENABLE = 0x1054;
    public static final int CMD_PICTURE_SETLOCALDIMMINGDEMOMODE = 0x1056;
    public static final int CMD_PICTURE_GETLOCALDIMMINGDEMOMODE = 0x1057;
    public static final int CMD_PICTURE_GETLOCALDIMMINGDATA = 0x1058;
    public static final int CMD_PICTURE_SETINPUTCSCTYPE = 0x1059;
    public static final int CMD_PICTURE_GETPIXELRGBINFO = 0x105A;
    /**
     * For MEMCDELAY the getter is 0x105C and the setter 0x105B. The setter has the odd value and
     * the lower number, though it is declared second.
     */
    public static final int CMD_PICTURE_GETMEMCDELAY = 0x105C;
    public static final int CMD_PICTURE_SETMEMCDELAY = 0x105B;
    public static final int CMD_PICTURE_SETAMBILIGHT = 0x105D;
    public static final int CMD_PICTURE_GETAMBILIGHT = 0x105E;
    public static final int CMD_PICTURE_GETREGIONAVRRGB = 0x105F;
    public static final int CMD_PICTURE_SETDISPLAYOFFSET = 0x1060;
    /**
     * The WSS pair 0x1062/0x1063 is declared before GETMICRODIMDATA 0x1061, which fills the value
     * between SETDISPLAYOFFSET 0x1060 and SETWSSENABLE.
     */
    public static final int CMD_PICTURE_SETWSSENABLE = 0x1062;
    public static final int CMD_PICTURE_GETWSSENABLE = 0x1063;
    public static final int CMD_PICTURE_GETMICRODIMDATA = 0x1061;
    public static final int CMD_PICTURE_SETEUROPEAMBILIGHT = 0x1064;
    public static final int CMD_PICTURE_GETEUROPEAMBILIGHT = 0x1065;
    public static final int CMD_PICTURE_GETEUROPEREGIONAVRRGB = 0x1066;
    public static final int CMD_PICTURE_SETODENABLE = 0x1067;
    public static final int CMD_PICTURE_GETODENABLE = 0x1068;
    /**
     * GETHISTGRAM is 0x1069 and the next assigned picture value is 0x1070, so 0x106A through
     * 0x106F are unused. GETDYNAMICVURVEDATA at 0x1071 is declared ahead of GETDCIHEBSCURVE at
     * 0x1070.
     */
    public static final int CMD_PICTURE_GETHISTGRAM = 0x1069;    
    public static final int CMD_PICTURE_GETDYNAMICVURVEDATA = 0x1071; 

    public static final int CMD_PICTURE_GETDCIHEBSCURVE = 0x1070;
    /**
     * 0x1072 is the highest picture value below the customer base. The identifier's mixed-case
     * suffix is part of the name and must be written exactly as declared wherever it is
     * referenced.
     */
    public static final int CMD_PICTURE_SETBACKLIGHTENABLENoSetPanelPower = 0x1072;
    /**
     * These two codes sit in the customer half of the picture block: 0x1801 and 0x1802 are 1 and 2
     * above CMD_PICTURE_CUSTOMER_BASE (0x1800). The base value 0x1800 itself is given to no
     * command here. A test such as value >= CMD_PICTURE_CUSTOMER_BASE puts these two on the
     * customer side, unlike every other picture code.
     */
    public static final int CMD_PICTURE_GETUSECUSTOMGAMMA = 0x1801;
    public static final int CMD_PICTURE_SETUSECUSTOMGAMMA = 0x1802;
    // / cmd Audio
    public static final int CMD_AUDIO_CUSTOMER_BASE = 0x2800;

    /**
     * Audio codes run upward from 0x2000, with the customer base at 0x2800, and the standard
     * values end at 0x2049. 0x2010 and 0x2011 are unassigned; they fall between GETMUTE 0x200F and
     * SETSPDIFENABLE 0x2012.
     */
    public static final int CMD_AUDIO_SETSOUNDMODE = 0x2000;
    public static final int CMD_AUDIO_GETSOUNDMODE = 0x2001;
    public static final int CMD_AUDIO_SETHANGMODE = 0x2002;
    public static final int CMD_AUDIO_GETHANGMODE = 0x2003;
    public static final int CMD_AUDIO_SETINPUTVOLUME = 0x2004;
    public static final int CMD_AUDIO_GETINPUTVOLUME = 0x2005;
    public static final int CMD_AUDIO_SETVOLUME = 0x2006;
    public static final int CMD_AUDIO_GETVOLUME = 0x2007;
    public static final int CMD_AUDIO_SETSTEREOMODE = 0x2008;
    public static final int CMD_AUDIO_GETSTEREOMODE = 0x2009;
    public static final int CMD_AUDIO_SETAVSYNC = 0x200A;
    public static final int CMD_AUDIO_GETAVSYNC = 0x200B;
    public static final int CMD_AUDIO_SETSPEAKEROUTPUT = 0x200C;
    public static final int CMD_AUDIO_GETSPEAKEROUTPUT = 0x200D;
    public static final int CMD_AUDIO_SETMUTE = 0x200E;
    public static final int CMD_AUDIO_GETMUTE = 0x200F;
    public static final int CMD_AUDIO_SETSPDIFENABLE = 0x2012;
    public static final int CMD_AUDIO_GETSPDIFENABLE = 0x2013;
    /**
     * DOLBYMODE (0x2016/0x2017) is declared before SPDIFMODE (0x2014/0x2015), so the values are
     * contiguous but the lines are not in value order.
     */
    public static final int CMD_AUDIO_SETDOLBYMODE = 0x2016;
    public static final int CMD_AUDIO_GETDOLBYMODE = 0x2017;
    public static final int CMD_AUDIO_SETSPDIFMODE = 0x2014;
    public static final int CMD_AUDIO_GETSPDIFMODE = 0x2015;
    public static final int CMD_AUDIO_SETARCMODE = 0x2018;
    public static final int CMD_AUDIO_GETARCMODE = 0x2019;
    /**
     * GETARCSUPPORTED 0x201A has no setter, which flips parity for the ARC codes after it.
     * SETARCENABLE 0x201B is odd, GETARCENABLE 0x201C even, and SETARCVOLUME 0x201D stands alone.
     * From SETSUBWOOFERENABLE 0x201E the even-setter order resumes.
     */
    public static final int CMD_AUDIO_GETARCSUPPORTED = 0x201A;
    public static final int CMD_AUDIO_SETARCENABLE = 0x201B;
    public static final int CMD_AUDIO_GETARCENABLE = 0x201C;
    public static final int CMD_AUDIO_SETARCVOLUME = 0x201D;
    public static final int CMD_AUDIO_SETSUBWOOFERENABLE = 0x201E;
    public static final int CMD_AUDIO_GETSUBWOOFERENABLE = 0x201F;
    public static final int CMD_AUDIO_SETSUBWOOFERVOL = 0x2020;
    public static final int CMD_AUDIO_GETSUBWOOFERVOL = 0x2021;
    public static final int CMD_AUDIO_SETPRESCALE = 0x2022;
    public static final int CMD_AUDIO_GETPRESCALE = 0x2023;
    public static final int CMD_AUDIO_SETAMPMUTE = 0x2024;
    public static final int CMD_AUDIO_GETAMPMUTE = 0x2025;
    public static final int CMD_AUDIO_SETEFFECTPARAMETER = 0x2026;
    public static final int CMD_AUDIO_GETEFFECTPARAMETER = 0x2027;
    public static final int CMD_AUDIO_SETADVANCEDEFFECTPARAMETER = 0x2028;
    public static final int CMD_AUDIO_GETADVANCEDEFFECTPARAMETER = 0x2029;
    public static final int CMD_AUDIO_SETAUDIODEV = 0x202A;
    public static final int CMD_AUDIO_GETAUDIODEV = 0x202B;
    public static final int CMD_AUDIO_SETAVCATTR = 0x202C;
    public static final int CMD_AUDIO_GETAVCATTR = 0x202D;
    /**
     * GETAVCATTR is 0x202D and the next value used is GETTRACKINFO 0x203D, so the 15 values 0x202E
     * through 0x203C are unassigned in the audio block.
     */
    public static final int CMD_AUDIO_GETTRACKINFO = 0x203D;
    public static final int CMD_AUDIO_GETTRACKATTR = 0x203E;
    public static final int CMD_AUDIO_GETTRACKPRESCALE = 0x203F;
    public static final int CMD_AUDIO_GETAUDIOSTREAMINFO = 0x2040;
    /**
     * SETUSRAUDIOMUTE 0x2041 has no getter beside it, so the auto-audio-switch pair that follows
     * has its getter at even 0x2042 and its setter at odd 0x2043.
     */
    public static final int CMD_AUDIO_SETUSRAUDIOMUTE = 0x2041;
    public static final int CMD_AUDIO_GETAUTOAUDIOSWITCHENABLE = 0x2042;
    public static final int CMD_AUDIO_SETAUTOAUDIOSWITCHENABLE = 0x2043;
    public static final int CMD_AUDIO_GETLINEOUTENABLE = 0x2046;
    public static final int CMD_AUDIO_SETLINEOUTENABLE = 0x2047;
    /**
     * Speaker path and SPDIF out give the getters the even values, 0x2044 and 0x2048, and the
     * setters the odd values, 0x2045 and 0x2049. Their setters are declared first. LINEOUT,
     * declared before them, holds get 0x2046 and set 0x2047.
     */
    public static final int CMD_AUDIO_SETSPEAKERPATHENABLE = 0x2045;
    public static final int CMD_AUDIO_GETSPEAKERPATHENABLE = 0x2044;
    public static final int CMD_AUDIO_SETSPDIFOUTENABLE = 0x2049;
    public static final int CMD_AUDIO_GETSPDIFOUTENABLE = 0x2048;
    
    
    // / cmd System
    public static final int CMD_SYSTEM_CUSTOMER_BASE = 0x8800;

    /**
     * System codes run upward from 0x8000, with the customer base 0x800 higher at 0x8800.
     */
    public static final int CMD_SYSTEM_RESTOREDEFAULT = 0x8000;
    public static final int CMD_SYSTEM_SETSCREENBLUE = 0x8001;
    public static final int CMD_SYSTEM_GETSCREENBLUE = 0x8002;
    public static final int CMD_SYSTEM_SHUTDOWN = 0x8003;
    public static final int CMD_SYSTEM_SUSPEND = 0x8004;
    public static final int CMD_SYSTEM_RESUME = 0x8005;
    public static final int CMD_SYSTEM_SETPOWERONPANEL = 0x8006;
    public static final int CMD_SYSTEM_GETPOWERONPANEL = 0x8007;
    public static final int CMD_SYSTEM_SETLSADCKEY = 0x8008;
    public static final int CMD_SYSTEM_GETLSADCKEY = 0x8009;
    public static final int CMD_SYSTEM_GETBOOTVERSION = 0x800A;
    public static final int CMD_SYSTEM_SETPANELFIXOUTRATE = 0x800B;
    public static final int CMD_SYSTEM_SETRESUMETIMER = 0x800C;
    public static final int CMD_SYSTEM_SETHDMIEDIDTYPE = 0x800D;
    public static final int CMD_SYSTEM_GETHDMIEDIDTYPE = 0x800E;
    public static final int CMD_SYSTEM_SETCOUNTRY = 0x800F;
    public static final int CMD_SYSTEM_GETCOUNTRY = 0x8010;
    public static final int CMD_SYSTEM_GETWAKEUP = 0x8011;
    /**
     * GETCURRENTLOCK at 0x8012 is declared after the 0x8013 to 0x8016 lock codes, and
     * GETLOCKPARENT 0x801A is declared before SETLOCKPARENT 0x8019. The run 0x8012 to 0x801C is
     * therefore complete but not in line order.
     */
    public static final int CMD_SYSTEM_SETLOCKENABLE = 0x8013;
    public static final int CMD_SYSTEM_GETLOCKENABLE = 0x8014;
    public static final int CMD_SYSTEM_SETLOCKPWD = 0x8015;
    public static final int CMD_SYSTEM_GETLOCKPWD = 0x8016;
    public static final int CMD_SYSTEM_GETCURRENTLOCK = 0x8012;
    public static final int CMD_SYSTEM_SETLOCKSRCENABLE = 0x8017;
    public static final int CMD_SYSTEM_GETLOCKSRCENABLE = 0x8018;
    public static final int CMD_SYSTEM_GETLOCKPARENT = 0x801A;
    public static final int CMD_SYSTEM_SETLOCKPARENT = 0x8019;
    public static final int CMD_SYSTEM_SETLOCKPARENTUNRATING = 0x801B;
    public static final int CMD_SYSTEM_GETLOCKPARENTUNRATING = 0x801C;
    public static final int CMD_SYSTEM_RESTOREPIC = 0x801D;
    public static final int CMD_SYSTEM_RESTOREAUD = 0x801E;
    public static final int CMD_SYSTEM_RESTORESYS = 0x801F;
    public static final int CMD_SYSTEM_SETEEPROMDATA = 0x8020;
    public static final int CMD_SYSTEM_GETEEPROMDATA = 0x8021;
    public static final int CMD_SYSTEM_SETAPSTANDBY = 0x8022;
    public static final int CMD_SYSTEM_GETAPSTANDBY = 0x8023;
    public static final int CMD_SYSTEM_SETPRINTLEVEL = 0x8024;
    /**
     * SETPRINTLEVEL 0x8024 and GETCHIPCAP 0x8025 are single codes. WAKEUPENABLE therefore pairs as
     * get 0x8026 and set 0x8027. SETNOSIGNALSUSPEND 0x8028 comes before SETHDMIRXHPD 0x8029 in
     * value, although it is declared after it.
     */
    public static final int CMD_SYSTEM_GETCHIPCAP = 0x8025;
    public static final int CMD_SYSTEM_SETWAKEUPENABLE = 0x8027;
    public static final int CMD_SYSTEM_GETWAKEUPENABLE = 0x8026;
    public static final int CMD_SYSTEM_SETHDMIRXHPD = 0x8029;
    public static final int CMD_SYSTEM_SETNOSIGNALSUSPEND = 0x8028;
    /**
     * In hex, 0x8029 + 1 is 0x802A, not 0x8030, so 0x802A through 0x802F are unassigned. 0x8030 is
     * the highest standard system code.
     */
    public static final int CMD_SYSTEM_SETHDMIRXTERMDELAY = 0x8030;
    // / cmd PCSetting
    public static final int CMD_PCSETTING_CUSTOMER_BASE = 0x4800;

    /**
     * PC-setting codes fill 0x4000 to 0x4008 with no gaps, and the customer base is 0x4800.
     * PCAUTOADJUST takes the base alone, so each following pair has an odd setter and an even
     * getter, for example SETHPOSITION 0x4001 and GETHPOSITION 0x4002.
     */
    public static final int CMD_PCSETTING_PCAUTOADJUST = 0x4000;
    public static final int CMD_PCSETTING_SETHPOSITION = 0x4001;
    public static final int CMD_PCSETTING_GETHPOSITION = 0x4002;
    public static final int CMD_PCSETTING_SETVPOSITION = 0x4003;
    public static final int CMD_PCSETTING_GETVPOSITION = 0x4004;
    public static final int CMD_PCSETTING_SETCLOCK = 0x4005;
    public static final int CMD_PCSETTING_GETCLOCK = 0x4006;
    public static final int CMD_PCSETTING_SETPHASE = 0x4007;
    public static final int CMD_PCSETTING_GETPHASE = 0x4008;

    // / cmd CEC
    public static final int CMD_CEC_CUSTOMER_BASE = 0x5800;

    /**
     * CEC codes start at 0x5000, with the customer base at 0x5800. Here the getter comes first:
     * GETUISTATUS 0x5000, SETUISTATUS 0x5001.
     */
    public static final int CMD_CEC_GETUISTATUS = 0x5000;
    public static final int CMD_CEC_SETUISTATUS = 0x5001;
    public static final int CMD_CEC_SETUICOMMAND = 0x5002;
    public static final int CMD_CEC_DEBUG = 0x5003;
    public static final int CMD_CEC_GETDEVLIST = 0x5004;
    public static final int CMD_CEC_REQUESTMENU = 0x5005;
    public static final int CMD_CEC_SELECTDEVICE = 0x5006;
    public static final int CMD_CEC_SETMENULAG = 0x5007;
    public static final int CMD_CEC_BROADVENDORID = 0x5008;
    public static final int CMD_CEC_SENDCECCMD = 0x5009;
    /**
     * 0x5010 is decimal 16 above the base, so 0x500A through 0x500F are unused between SENDCECCMD
     * 0x5009 and this code.
     */
    public static final int CMD_CEC_STANDBYOROPENDEV = 0x5010;

    // / cmd Channel
    public static final int CMD_CHANNEL_CUSTOMER_BASE = 0x6800;

    /**
     * Channel codes fill 0x6000 to 0x6032 with no gaps, 51 values in declaration order, so the
     * next free standard channel value is 0x6033. The customer base is 0x6800.
     */
    public static final int CMD_CHANNEL_GETMAXTUNERFREQ = 0x6000;
    public static final int CMD_CHANNEL_GETMINTUNERFREQ = 0x6001;
    public static final int CMD_CHANNEL_AUTOSCANBYFULLBAND = 0x6002;
    public static final int CMD_CHANNEL_AUTOSCANBYSPECIFEDBAND = 0x6003;
    public static final int CMD_CHANNEL_MANUALSCANBYSPECIFEDBAND = 0x6004;
    public static final int CMD_CHANNEL_MANUALSCANBYFULLBAND = 0x6005;
    public static final int CMD_CHANNEL_PAUSESCAN = 0x6006;
    public static final int CMD_CHANNEL_RESUMESCAN = 0x6007;
    public static final int CMD_CHANNEL_GETSCANSTATUS = 0x6008;
    public static final int CMD_CHANNEL_GETCURRENTFREQ = 0x6009;
    public static final int CMD_CHANNEL_ENDMANNUALSCAN = 0x600A;
    public static final int CMD_CHANNEL_EXITSCAN = 0x600B;
    public static final int CMD_CHANNEL_FINETUNE = 0x600C;
    public static final int CMD_CHANNEL_SETAFT = 0x600D;
    public static final int CMD_CHANNEL_GETAFT = 0x600E;
    public static final int CMD_CHANNEL_GETPROGLIST = 0x600F;
    public static final int CMD_CHANNEL_GETCURPROGNUMBER = 0x6010;
    public static final int CMD_CHANNEL_GETPROGIINFO = 0x6011;
    public static final int CMD_CHANNEL_GETAVAILPROGCOUNT = 0x6012;
    public static final int CMD_CHANNEL_SETCHNSWITCHMODE = 0x6013;
    public static final int CMD_CHANNEL_GETCHNSWITCHMODE = 0x6014;
    public static final int CMD_CHANNEL_SELECTPROG = 0x6015;
    public static final int CMD_CHANNEL_SELECTPROGDEFAULT = 0x6016;
    public static final int CMD_CHANNEL_PROGRETURN = 0x6017;
    public static final int CMD_CHANNEL_PROGUP = 0x6018;
    public static final int CMD_CHANNEL_PROGDOWN = 0x6019;
    public static final int CMD_CHANNEL_SETCOLORSYSTEM = 0x601A;
    public static final int CMD_CHANNEL_GETCOLORSYSTEM = 0x601B;
    public static final int CMD_CHANNEL_SETAUDIOSYSTEM = 0x601C;
    public static final int CMD_CHANNEL_GETAUDIOSYSTEM = 0x601D;
    public static final int CMD_CHANNEL_SETMTSMODE = 0x601E;
    public static final int CMD_CHANNEL_GETMTSMODE = 0x601F;
    public static final int CMD_CHANNEL_GETMTSMODELIST = 0x6020;
    public static final int CMD_CHANNEL_SETFREQ = 0x6021;
    public static final int CMD_CHANNEL_GETCURBAND = 0x6022;
    public static final int CMD_CHANNEL_SETVOLOFFSET = 0x6023;
    public static final int CMD_CHANNEL_GETVOLOFFSET = 0x6024;
    public static final int CMD_CHANNEL_FAVORITE = 0x6025;
    public static final int CMD_CHANNEL_DELETE = 0x6026;
    public static final int CMD_CHANNEL_SKIP = 0x6027;
    public static final int CMD_CHANNEL_SETLOCK = 0x6028;
    public static final int CMD_CHANNEL_GETLOCK = 0x6029;
    public static final int CMD_CHANNEL_RENAME = 0x602A;
    public static final int CMD_CHANNEL_SWAP = 0x602B;
    public static final int CMD_CHANNEL_CLEARALL = 0x602C;
    public static final int CMD_CHANNEL_SETTUNERMODE = 0x602D;
    public static final int CMD_CHANNEL_GETTUNERMODE = 0x602E;
    public static final int CMD_CHANNEL_GETFAVORITECOUNT = 0x602F;
    public static final int CMD_CHANNEL_GETSELFAVORITEINFO = 0x6030;
    public static final int CMD_CHANNEL_GETUNSKIPCOUNT = 0x6031;
    public static final int CMD_CHANNEL_GETUNSKIPINFO = 0x6032;

    // / cmd Factory
    public static final int CMD_FACTORY_CUSTOMER_BASE = 0x9800;

    /**
     * Factory codes run upward from 0x9000, with the customer base at 0x9800. Within the 0x9xxx
     * block the standard values reach 0x90A3.
     */
    public static final int CMD_FACTORY_AUTOCALIBRATION = 0x9000;
    public static final int CMD_FACTORY_SETADCGAINOFFSET = 0x9001;
    public static final int CMD_FACTORY_GETADCGAINOFFSET = 0x9002;
    public static final int CMD_FACTORY_SETCOLORTEMP = 0x9003;
    public static final int CMD_FACTORY_GETCOLORTEMP = 0x9004;
    public static final int CMD_FACTORY_SETNLAPOINT = 0x9005;
    public static final int CMD_FACTORY_GETNLAPOINT = 0x9006;
    public static final int CMD_FACTORY_SETOVERSCAN = 0x9007;
    public static final int CMD_FACTORY_GETOVERSCAN = 0x9008;
    public static final int CMD_FACTORY_SETLVDSENABLE = 0x9009;
    public static final int CMD_FACTORY_GETLVDSENABLE = 0x900A;
    public static final int CMD_FACTORY_SETLVDSSPREADENABLE = 0x900B;
    public static final int CMD_FACTORY_GETLVDSSPREADENABLE = 0x900C;
    public static final int CMD_FACTORY_SETLVDSSPREADRATIO = 0x900D;
    public static final int CMD_FACTORY_GETLVDSSPREADRATIO = 0x900E;
    public static final int CMD_FACTORY_SETLVDSSPREADFREQ = 0x900F;
    public static final int CMD_FACTORY_GETLVDSSPREADFREQ = 0x9010;
    public static final int CMD_FACTORY_SETLVDSDRVCURRENT = 0x9011;
    public static final int CMD_FACTORY_GETLVDSDRVCURRENT = 0x9012;
    public static final int CMD_FACTORY_SETLVDSCOMVOLTAGE = 0x9013;
    public static final int CMD_FACTORY_GETLVDSCOMVOLTAGE = 0x9014;
    public static final int CMD_FACTORY_SETDDRSPREADENABLE = 0x9015;
    public static final int CMD_FACTORY_GETDDRSPREADENABLE = 0x9016;
    public static final int CMD_FACTORY_SETDDRSPREADRATIO = 0x9017;
    public static final int CMD_FACTORY_GETDDRSPREADRATIO = 0x9018;
    public static final int CMD_FACTORY_SETDDRSPREADFREQ = 0x9019;
    public static final int CMD_FACTORY_GETDDRSPREADFREQ = 0x901A;
    /**
     * TESTPATTERN (0x901D/0x901E) is declared before GAMMA (0x901B/0x901C), so 0x901B to 0x901E
     * are all used but not in line order.
     */
    public static final int CMD_FACTORY_SETTESTPATTERN = 0x901D;
    public static final int CMD_FACTORY_GETTESTPATTERN = 0x901E;
    public static final int CMD_FACTORY_SETGAMMA = 0x901B;
    public static final int CMD_FACTORY_GETGAMMA = 0x901C;
    public static final int CMD_FACTORY_SETAGINGMODE = 0x901F;
    public static final int CMD_FACTORY_GETAGINGMODE = 0x9020;
    public static final int CMD_FACTORY_RESETNVM = 0x9021;
    public static final int CMD_FACTORY_SETPANELINDEX = 0x9022;
    public static final int CMD_FACTORY_GETPANELINDEX = 0x9023;
    public static final int CMD_FACTORY_SETATVINITIALCHANNEL = 0x9024;
    public static final int CMD_FACTORY_GETATVINITIALCHANNEL = 0x9025;
    public static final int CMD_FACTORY_SETPANELFLIPMIRROR = 0x9026;
    public static final int CMD_FACTORY_GETPANELFLIPMIRROR = 0x9027;
    public static final int CMD_FACTORY_SETWATCHDOG = 0x9028;
    public static final int CMD_FACTORY_GETWATCHDOG = 0x9029;
    public static final int CMD_FACTORY_SETUART = 0x902A;
    public static final int CMD_FACTORY_GETUART = 0x902B;
    public static final int CMD_FACTORY_SETOVERMODULATION = 0x902C;
    public static final int CMD_FACTORY_GETOVERMODULATION = 0x902D;
    public static final int CMD_FACTORY_SETFREQUENCYOFFSET = 0x902E;
    public static final int CMD_FACTORY_GETFREQUENCYOFFSET = 0x902F;
    public static final int CMD_FACTORY_SETTUNERBANDWIDTH = 0x9030;
    public static final int CMD_FACTORY_GETTUNERBANDWIDTH = 0x9031;
    public static final int CMD_FACTORY_SETNRTHRESHOLD = 0x9032;
    public static final int CMD_FACTORY_GETNRTHRESHOLD = 0x9033;
    public static final int CMD_FACTORY_SETAVCTHRESHOLD = 0x9034;
    public static final int CMD_FACTORY_GETAVCTHRESHOLD = 0x9035;
    public static final int CMD_FACTORY_SETPOWERMODE = 0x9036;
    public static final int CMD_FACTORY_GETPOWERMODE = 0x9037;
    /**
     * POWERMUSICVOL (0x903A/0x903B) is declared before POWERMUSIC (0x9038/0x9039), and
     * POWERMUSICNO continues at 0x903C.
     */
    public static final int CMD_FACTORY_SETPOWERMUSICVOL = 0x903A;
    public static final int CMD_FACTORY_GETPOWERMUSICVOL = 0x903B;
    public static final int CMD_FACTORY_SETPOWERMUSIC = 0x9038;
    public static final int CMD_FACTORY_GETPOWERMUSIC = 0x9039;
    public static final int CMD_FACTORY_SETPOWERMUSICNO = 0x903C;
    public static final int CMD_FACTORY_GETPOWERMUSICNO = 0x903D;
    public static final int CMD_FACTORY_SETSUSPENDMODE = 0x903E;
    public static final int CMD_FACTORY_GETSUSPENDMODE = 0x903F;
    public static final int CMD_FACTORY_SETVBOCLKENABLE = 0x9040;
    public static final int CMD_FACTORY_GETVBOCLKENABLE = 0x9041;
    public static final int CMD_FACTORY_SETVBOSPREADENABLE = 0x9042;
    public static final int CMD_FACTORY_GETVBOSPREADENABLE = 0x9043;
    public static final int CMD_FACTORY_SETVBOSPREADRATIO = 0x9044;
    public static final int CMD_FACTORY_GETVBOSPREADRATIO = 0x9045;
    public static final int CMD_FACTORY_SETVBOSPREADFREQ = 0x9046;
    public static final int CMD_FACTORY_GETVBOSPREADFREQ = 0x9047;
    public static final int CMD_FACTORY_SETVBODRVCUR = 0x9048;
    public static final int CMD_FACTORY_GETVBODRVCUR = 0x9049;
    public static final int CMD_FACTORY_SETVBOEMPHASIS = 0x904A;
    public static final int CMD_FACTORY_GETVBOEMPHASIS = 0x904B;
    public static final int CMD_FACTORY_SETGMACCLKENABLE = 0x904C;
    public static final int CMD_FACTORY_GETGMACCLKENABLE = 0x904D;
    public static final int CMD_FACTORY_SETGMACSPREADENABLE = 0x904E;
    public static final int CMD_FACTORY_GETGMACSPREADENABLE = 0x904F;
    public static final int CMD_FACTORY_SETGMACSPREADRATIO = 0x9050;
    public static final int CMD_FACTORY_GETGMACSPREADRATIO = 0x9051;
    public static final int CMD_FACTORY_SETGMACSPREADFREQ = 0x9052;
    public static final int CMD_FACTORY_GETGMACSPREADFREQ = 0x9053;
    public static final int CMD_FACTORY_SETGMACDRVCUR = 0x9054;
    public static final int CMD_FACTORY_GETGMACDRVCUR = 0x9055;
    public static final int CMD_FACTORY_SETUSB3SPREADENABLE = 0x9056;
    public static final int CMD_FACTORY_GETUSB3SPREADENABLE = 0x9057;
    public static final int CMD_FACTORY_SETUSB3SPREADRATIO = 0x9058;
    public static final int CMD_FACTORY_GETUSB3SPREADRATIO = 0x9059;
    public static final int CMD_FACTORY_SETUSB3SPREADFREQ = 0x905A;
    public static final int CMD_FACTORY_GETUSB3SPREADFREQ = 0x905B;
    public static final int CMD_FACTORY_SETUSB3DRVCUR = 0x905C;
    public static final int CMD_FACTORY_GETUSB3DRVCUR = 0x905D;
    public static final int CMD_FACTORY_SETPLLENABLE = 0x905E;
    public static final int CMD_FACTORY_GETPLLENABLE = 0x905F;
    public static final int CMD_FACTORY_SETCICLKENABLE = 0x9060;
    public static final int CMD_FACTORY_GETCICLKENABLE = 0x9061;
    /**
     * SETAEFENABLE 0x9064 is declared before the VDAC pair 0x9062/0x9063. It is the only code
     * between GETVDACENABLE 0x9063 and SETI2CENABLE 0x9065.
     */
    public static final int CMD_FACTORY_SETAEFENABLE = 0x9064;
    public static final int CMD_FACTORY_SETVDACENABLE = 0x9062;
    public static final int CMD_FACTORY_GETVDACENABLE = 0x9063;
    public static final int CMD_FACTORY_SETI2CENABLE = 0x9065;
    public static final int CMD_FACTORY_GETI2CENABLE = 0x9066;
    public static final int CMD_FACTORY_SETEDIDTYPE = 0x9067;
    public static final int CMD_FACTORY_GETEDIDTYPE = 0x9068;
    public static final int CMD_FACTORY_SETUARTDATA = 0x9069;
    public static final int CMD_FACTORY_GETUARTDATA = 0x906A;
    public static final int CMD_FACTORY_SETNLAITEM = 0x906C;
    public static final int CMD_FACTORY_GETNLAITEM = 0x906D;
    /**
     * GETPANELDESC 0x906B is declared after the NLAITEM pair 0x906C/0x906D, and 0x906E is
     * unassigned before SETMACADDRESS 0x906F. Because 0x906F is odd, the setters in the following
     * gain pairs stay odd up to GETCTIGAIN 0x9080.
     */
    public static final int CMD_FACTORY_GETPANELDESC = 0x906B;
    public static final int CMD_FACTORY_SETMACADDRESS = 0x906F;
    public static final int CMD_FACTORY_GETMACADDRESS = 0x9070;
    public static final int CMD_FACTORY_SETSHARPGAIN = 0x9071;
    public static final int CMD_FACTORY_GETSHARPGAIN = 0x9072;
    public static final int CMD_FACTORY_SETACMGAIN = 0x9073;
    public static final int CMD_FACTORY_GETACMGAIN = 0x9074;
    public static final int CMD_FACTORY_SETDCIGAIN = 0x9075;
    public static final int CMD_FACTORY_GETDCIGAIN = 0x9076;
    public static final int CMD_FACTORY_SETSATGAIN = 0x9077;
    public static final int CMD_FACTORY_GETSATGAIN = 0x9078;
    public static final int CMD_FACTORY_SETHUEGAIN = 0x9079;
    public static final int CMD_FACTORY_GETHUEGAIN = 0x907A;
    public static final int CMD_FACTORY_SETBRIGAIN = 0x907B;
    public static final int CMD_FACTORY_GETBRIGAIN = 0x907C;
    public static final int CMD_FACTORY_SETNRGAIN = 0x907D;
    public static final int CMD_FACTORY_GETNRGAIN = 0x907E;
    public static final int CMD_FACTORY_SETCTIGAIN = 0x907F;
    public static final int CMD_FACTORY_GETCTIGAIN = 0x9080;
    /**
     * 0x9081 belongs to GETADCSCOPE near the end of the group and 0x9084 to UPGRADEEXTCHIP.
     * WINDOWROTATION at 0x9082/0x9083 and COMVOLTAGE at 0x9085/0x9086 sit on either side of that.
     */
    public static final int CMD_FACTORY_SETWINDOWROTATION = 0x9082;
    public static final int CMD_FACTORY_GETWINDOWROTATION = 0x9083;
    public static final int CMD_FACTORY_SETCOMVOLTAGE = 0x9085;
    public static final int CMD_FACTORY_GETCOMVOLTAGE = 0x9086;
    public static final int CMD_FACTORY_UPGRADEEXTCHIP = 0x9084;
    public static final int CMD_FACTORY_SETDRVCURRENT = 0x9087;
    public static final int CMD_FACTORY_GETDRVCURRENT = 0x9088;
    public static final int CMD_FACTORY_SETEMPHASIS = 0x9089;
    public static final int CMD_FACTORY_GETEMPHASIS = 0x908A;
    public static final int CMD_FACTORY_SETSPREADRATIO = 0x908B;
    public static final int CMD_FACTORY_GETSPREADRATIO = 0x908C;
    public static final int CMD_FACTORY_SETSPREADFREQ = 0x908D;
    public static final int CMD_FACTORY_GETSPREADFREQ = 0x908E;
    public static final int CMD_FACTORY_SETSPREADENABLE = 0x908F;
    public static final int CMD_FACTORY_GETSPREADENABLE = 0x9090;
    public static final int CMD_FACTORY_GETBINVERSIONINFO = 0x9091;
    public static final int CMD_FACTORY_SETAUDIOOUTPUTDELAY = 0x9092;
    public static final int CMD_FACTORY_GETAUDIOOUTPUTDELAY = 0x9093;
    public static final int CMD_FACTORY_SETMPLUSMODE = 0x9094;
    public static final int CMD_FACTORY_GETMPLUSMODE = 0x9095;
    public static final int CMD_FACTORY_SETTVDPEDESTALENABLE = 0x9096;
    public static final int CMD_FACTORY_GETTVDPEDESTALENABLE = 0x9097;
    public static final int CMD_FACTORY_SETUARTVGADDCMODE = 0x9098;
    public static final int CMD_FACTORY_GETUARTVGADDCMODE = 0x9099;
    /**
     * The EMMC ratio and frequency codes 0x909C to 0x909F are declared before the EMMC enable pair
     * 0x909A/0x909B.
     */
    public static final int CMD_FACTORY_SETEMMCSPREADRATIO = 0x909C;
    public static final int CMD_FACTORY_GETEMMCSPREADRATIO = 0x909D;
    public static final int CMD_FACTORY_SETEMMCSPREADFREQ = 0x909E;
    public static final int CMD_FACTORY_GETEMMCSPREADFREQ = 0x909F;
    public static final int CMD_FACTORY_SETEMMCSPREADENABLE = 0x909A;
    public static final int CMD_FACTORY_GETEMMCSPREADENABLE = 0x909B;
    /**
     * SINKDELAY reverses the usual order: the getter is 0x90A1 and the setter 0x90A0.
     */
    public static final int CMD_FACTORY_GETSINKDELAY = 0x90A1;
    public static final int CMD_FACTORY_SETSINKDELAY = 0x90A0;
    public static final int CMD_FACTORY_SETWOLMODE = 0x90A2;
    public static final int CMD_FACTORY_GETWOLMODE = 0x90A3;
    public static final int CMD_FACTORY_GETADCSCOPE = 0x9081;
    /**
     * 0x9801 and 0x9802 lie just above CMD_FACTORY_CUSTOMER_BASE (0x9800). They are the only
     * factory codes in the customer half of the 0x9xxx block.
     */
    public static final int CMD_FACTORY_GETPICMODEPARA = 0x9801;
    public static final int CMD_FACTORY_SETPICMODEPARA = 0x9802;
    /**
     * These two factory-named codes use 0xA007 and 0xA008. Those values fall in the 0xAxxx HDMITX
     * block, between CMD_HDMITX_GETCONNECTEDSTATUS 0xA006 and CMD_HDMITX_SETHDMITXHDCP 0xA009.
     * Grouping by the top hex digit therefore puts them with the HDMITX codes rather than the
     * factory ones, and neither value is free for a new HDMITX command.
     */
    public static final int CMD_FACTORY_UPDATAHDMIEDID = 0xA007;
    public static final int CMD_FACTORY_UPDATAVGAEDID  = 0xA008;
    
    // / HDMITX

    public static final int CMD_HDMITX_CUSTOMER_BASE = 0xA800;

    /**
     * HDMITX codes start at 0xA000, with the customer base at 0xA800. The getter 0xA001 is
     * declared before the setter, which holds the base value 0xA000.
     */
    public static final int CMD_HDMITX_GETTIMMINGFORMAT = 0xA001;
    public static final int CMD_HDMITX_SETTIMMINGFORMAT = 0xA000;
    public static final int CMD_HDMITX_GETTIMMINGFORMATLIST = 0xA002;
    public static final int CMD_HDMITX_SETCOLORFORMAT = 0xA003;
    public static final int CMD_HDMITX_GETCOLORFORMAT = 0xA004;
    public static final int CMD_HDMITX_GETCOLORFORMATLIST = 0xA005;
    public static final int CMD_HDMITX_GETCONNECTEDSTATUS = 0xA006;
    /**
     * 0xA007 and 0xA008 are taken by the factory EDID codes above, so HDMITX continues at 0xA009.
     */
    public static final int CMD_HDMITX_SETHDMITXHDCP = 0xA009;
    public static final int CMD_HDMITX_GETHDCPCAPABILITY = 0xA00A;

    // / cmd Source
    public static final int CMD_SOURCE_CUSTOMER_BASE = 0x7800;

    /**
     * Source codes run upward from 0x7000, with the customer base at 0x7800.
     */
    public static final int CMD_SOURCE_SELECTSOURCE = 0x7000;
    public static final int CMD_SOURCE_DESELECTSOURCE = 0x7001;
    public static final int CMD_SOURCE_GETCURSOURCEID = 0x7002;
    public static final int CMD_SOURCE_SETWINDOWRECT = 0x7003;
    public static final int CMD_SOURCE_GETWINDOWRECT = 0x7004;
    public static final int CMD_SOURCE_GETSELECTSOURCEID = 0x7005;
    public static final int CMD_SOURCE_SETBOOTSOURCE = 0x7006;
    public static final int CMD_SOURCE_GETBOOTSOURCE = 0x7007;
    /**
     * GETAVAILSOURCELIST 0x7009 is declared before GETSOURCELIST 0x7008, and further down the
     * teletext list 0x7015 comes before the teletext current code 0x7014. In both places the line
     * order runs opposite to value order.
     */
    public static final int CMD_SOURCE_GETAVAILSOURCELIST = 0x7009;
    public static final int CMD_SOURCE_GETSOURCELIST = 0x7008;
    public static final int CMD_SOURCE_GETTIMMINGINFO = 0x700A;
    public static final int CMD_SOURCE_GETSIGNALSTATUS = 0x700B;
    public static final int CMD_SOURCE_GETDVIMODE = 0x700C;
    public static final int CMD_SOURCE_SETDUALDISPLAY = 0x700D;
    public static final int CMD_SOURCE_SETDISPLAYONLEFT = 0x700E;
    public static final int CMD_SOURCE_SETFOCUSWINDOW = 0x700F;
    public static final int CMD_SOURCE_SHOWTELETEXT = 0x7010;
    public static final int CMD_SOURCE_ISTELETEXTVISIBLE = 0x7011;
    public static final int CMD_SOURCE_SETTELETEXTCOMMAND = 0x7012;
    public static final int CMD_SOURCE_SETTELETEXTSURFACE = 0x7013;
    public static final int CMD_SOURCE_GETTELETEXTLIST = 0x7015;
    public static final int CMD_SOURCE_GETTELETEXTCURRENT = 0x7014;
    public static final int CMD_SOURCE_GETCURTTXAVAILABLE = 0x7016;
    public static final int CMD_SOURCE_SETENABLECC = 0x7017;
    public static final int CMD_SOURCE_GETENABLECC = 0x7018;
    public static final int CMD_SOURCE_SHOWCC = 0x7019;
    public static final int CMD_SOURCE_ISCCVISIBLE = 0x701A;
    public static final int CMD_SOURCE_SETCCCHANNEL = 0x701B;
    public static final int CMD_SOURCE_GETCCCHANNEL = 0x701C;
    public static final int CMD_SOURCE_SETCCSURFACE = 0x701D;
    public static final int CMD_SOURCE_GETCCVCHIP = 0x701E;
    public static final int CMD_SOURCE_GETGRAPHICMODE = 0x701F;
    public static final int CMD_SOURCE_GETMHLSTATUS = 0x7020;
    public static final int CMD_SOURCE_GETMHLINUSE = 0x7021;
    public static final int CMD_SOURCE_SENDRCPKEY = 0x7022;
    public static final int CMD_SOURCE_GETVIDEODEFINITION = 0x7023;
    public static final int CMD_SOURCE_GETMHLSIGNALSTATUS = 0x7024;
    public static final int CMD_SOURCE_GETMHLCBUSSTATUS = 0x7025;
    /**
     * 0x7027 is unassigned after GETWINHANDLE 0x7026, and GETWINVIDEORECT 0x702B is declared ahead
     * of 0x7028 to 0x702A. The uppercase 0X prefix on the remaining values is a hexadecimal
     * literal exactly like 0x.
     */
    public static final int CMD_SOURCE_GETWINHANDLE = 0x7026;
    public static final int CMD_SOURCE_GETWINVIDEORECT = 0x702B;
    public static final int CMD_SOURCE_ENABLERESET7102 = 0X702C;
    public static final int CMD_SOURCE_SETTTXLANGUAGE = 0X7028;
    public static final int CMD_SOURCE_GETTTXLANGUAGE = 0X7029;
    public static final int CMD_SOURCE_SHOWSUBTITLE = 0X702A;

    /**
     * CMD_EXTRA_CUSTOMER_BASE is 0xF100, which does not follow the base-plus-0x800 pattern of the
     * other customer bases. It is above every other value in the class, and no command here is
     * defined relative to it.
     */
    public static final int CMD_EXTRA_CUSTOMER_BASE = 0xF100;

    // / 3D
    public static final int CMD_3D_CUSTOMER_BASE = 0x3800;

    /**
     * 3D codes fill 0x3000 to 0x300A with no gaps, and the customer base is 0x3800. GET3DSTATUS at
     * 0x300A has no setter, so the next free standard 3D value is 0x300B.
     */
    public static final int CMD_3D_SET3DMODE = 0x3000;
    public static final int CMD_3D_GET3DMODE = 0x3001;
    public static final int CMD_3D_SETSWITCHLR = 0x3002;
    public static final int CMD_3D_GETSWITCHLR = 0x3003;
    public static final int CMD_3D_SETDEPTH = 0x3004;
    public static final int CMD_3D_GETDEPTH = 0x3005;
    public static final int CMD_3D_SETVIEW = 0x3006;
    public static final int CMD_3D_GETVIEW = 0x3007;
    public static final int CMD_3D_SET3DTO2D = 0x3008;
    public static final int CMD_3D_GET3DTO2D = 0x3009;
    public static final int CMD_3D_GET3DSTATUS = 0x300A;

    
    /**
     * The customer init/deinit pair is 0x10 above the service init/deinit pair, 0x0000/0x0001. All
     * four values lie below 0x1000, so they belong to none of the area blocks.
     */
    public static final int CMD_CUSTOMER_INIT = 0x10;
    public static final int CMD_CUSTOMER_DEINIT = 0x11;
}
