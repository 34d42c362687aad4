package com.selnelor.android.tvapi.impl;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.os.SystemProperties;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManagerGlobal;
import android.window.ScreenCapture;

import com.selnelor.android.tvapi.CusEx;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.constant.EnumCustomerCmd;
import com.selnelor.android.tvapi.listener.OnSourceListener;
import com.selnelor.android.tvapi.listener.TVMessage;

/**
 * Implements CusEx by forwarding each call to the HitvManager singleton. Audio basics go through
 * its audio object. The remaining customer calls each send one fixed numeric command id through
 * excuteCommandSet, excuteCommandGet or excuteCommandGetStr, with booleans encoded as 1 and 0. Int
 * results from those commands come back unchanged, so callers interpret the codes themselves.
 */
public class CusExImpl extends CusEx {
    private static final int CMD_CUSTOMER_START = 0xf100;
    private static final int CMD_ID_EX_CUS_SHUTDOWN = CMD_CUSTOMER_START + 1;
    /**
     * Calls that compare against this treat exactly zero as success and any other code as failure.
     */
    private static final int HI_SUCCESS = 0;
    private static final int HI_FAILURE = 0;
    /**
     * The single shared instance, created on first use by getInstance.
     */
    private static volatile CusExImpl cusExImplinstance = null;
    /**
     * Copied from HitvManager once, in the constructor, and never reassigned afterwards.
     */
    private long mNativeContext;
    private static final String TAG = "CusExImpl";
    /**
     * The same key is written by enableAutoBacklight and read by getAutoBacklight. Only "1" and
     * "0" are ever written.
     */
    private static final String AUTO_BACKLIGHT_ENABLE = "persist.autolight.enable";

    /**
     * get the system CusExImpl
     *
     * @return CusExImpl.
     *
     */
    public static CusExImpl getInstance() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, stops two threads that both passed the first check from each building an
        // instance.
        if (cusExImplinstance == null) {
            synchronized (CusExImpl.class) {
                if (cusExImplinstance == null) {
                    cusExImplinstance = new CusExImpl();
                }
            }
        }
        return cusExImplinstance;
    }

    /**
     * Private, so getInstance is the only way to obtain an object of this class.
     */
    private CusExImpl() {
        // HitvManager.getInstance() must already be usable when this class is first requested,
        // because construction reads its native context.
        mNativeContext = HitvManager.getInstance().getNativeContext();
    }

    /**
     * If you must capture the entire screen, use this method to do so
     *
     * @attention
     * @param width
     * @param height
     * @return Bitmap
     */
    @Override
    public Bitmap screenshot(int width, int height) {
        // Width and height are passed through unchecked; the default display is captured and
        // scaled to them.
        ScreenCapture.SynchronousScreenCaptureListener listener = ScreenCapture.createSyncCaptureListener();
        try {
            WindowManagerGlobal.getWindowManagerService().captureDisplay(Display.DEFAULT_DISPLAY, null, listener);
        } catch (RemoteException e) {
            return null;
        }
        ScreenCapture.ScreenshotHardwareBuffer buffer = listener.getBuffer();
        return (buffer == null) ? null : Bitmap.createScaledBitmap(buffer.asBitmap(), width, height, true);
    }

    /**
     * Register audio lineout cable changed listener.
     *
     * @param OnSourceListener
     *            Defined in OnSourceListener interface, notified when the
     *            audio lineout cable changes.
     * @return no return value.
     *
     */
    @Override
    public void registerAudioLineoutCableChangedListener(
            OnSourceListener audioLineoutCableChangedListener) {
        // This event id must stay equal to the one used in
        // unRegisterAudioLineoutCableChangedListener, so that both calls name the same event.
        HitvManager.getInstance().registerListener(
                TVMessage.HI_TV_EVT_HEADSET_PLUGSTATUS,
                audioLineoutCableChangedListener);
    }

    /**
     * unregister audio lineout cable changed listener.
     *
     * @param OnSourceListener
     * @return no return value.
     */
    @Override
    public void unRegisterAudioLineoutCableChangedListener(
            OnSourceListener audioLineoutCableChangedListener) {
        HitvManager.getInstance().unregisterListener(
                TVMessage.HI_TV_EVT_HEADSET_PLUGSTATUS,
                audioLineoutCableChangedListener);
    }

    /**
     * Get the balance
     *
     * @attention
     * @param none
     * @return int Balance, the effect parameter shifted by 50
     */
    @Override
    public int getBalance() {
        // Effect parameter 2 is offset by 50 on the way out. A raw 0 reads as 50, -10 reads as 40,
        // and 10 reads as 60.
        return HitvManager.getInstance().getAudio()
                .getEffectParameter(2) + 50;
    }

    /**
     * Set the balance
     *
     * @attention
     * @param balance
     *            Balance, passed to the effect parameter shifted by -50
     * @return boolean
     * @retval true:set balance success.
     * @retval false:set balance fail.
     */
    @Override
    public boolean setBalance(int value) {
        int ret = HI_SUCCESS;
        // This is the inverse of the getBalance offset: setBalance(50) writes 0 and setBalance(30)
        // writes -20. No range check is made here.
        ret = HitvManager.getInstance().getAudio()
                .setEffectParameter(2, value - 50);
        // Only an exact zero return counts as success.
        return ret == HI_SUCCESS;
    }

    /**
     * Get the bass
     *
     * @attention
     * @param none
     * @return int Bass Volume
     */
    @Override
    public int getBass() {
        // Effect parameter indices used here: 0 is treble, 1 is bass, 2 is balance. Bass and
        // treble are passed through without the offset that balance uses.
        return HitvManager.getInstance().getAudio()
                .getEffectParameter(1);
    }

    /**
     * Set the bass
     *
     * @attention
     * @param bass
     *            Bass volume
     * @return boolean
     * @retval true:set bass success.
     * @retval false:set bass fail.
     */
    @Override
    public boolean setBass(int value) {
        int ret = HI_SUCCESS;
        ret = HitvManager.getInstance().getAudio()
                .setEffectParameter(1, value);
        return ret == HI_SUCCESS;
    }

    /**
     * Get the treble
     *
     * @attention
     * @param none
     * @return int Treble Volume
     */
    @Override
    public int getTreble() {
        return HitvManager.getInstance().getAudio()
                .getEffectParameter(0);
    }

    /**
     * Set the treble
     *
     * @attention
     * @param treble
     *            Treble volume
     * @return boolean
     * @retval true:set treble success.
     * @retval false:set treble fail.
     */
    @Override
    public boolean setTreble(int value) {
        int ret = HI_SUCCESS;
        ret = HitvManager.getInstance().getAudio()
                .setEffectParameter(0, value);
        return ret == HI_SUCCESS;
    }

    /**
     * Whether the mute
     *
     * @attention
     * @param none
     * @return boolean
     * @retval true:mute.
     * @retval false:not mute.
     */
    @Override
    public boolean isMuteEnabled() {
        // Reports muted only when channels 0, 3 and 1 are all muted. The && stops at the first
        // unmuted channel, so any later channels are not queried.
        return (HitvManager.getInstance().getAudio()
                .getMute(0) && HitvManager
                .getInstance().getAudio()
                .getMute(3) && HitvManager
                .getInstance().getAudio()
                .getMute(1));
    }

    /**
     * Whether the mute
     *
     * @attention
     * @param bEnable true:mute; bEnable false:not mute.
     * @return boolean
     * @retval true: operated success.
     * @retval false:operated fail.
     */
    @Override
    public boolean enableMute(boolean isMute) {
        // Starting at zero means the OR below stays zero only if all three calls return zero.
        int ret = HI_SUCCESS;
        // The property is written before the channel calls and regardless of their result, so it
        // records the request even when muting a channel fails.
        SystemProperties.set("sys.mute.user", (isMute ? "1" : "0"));
        // |= does not short-circuit, so all three channels are always set even if an earlier one
        // fails. Any nonzero bits from any call survive into ret.
        ret |= HitvManager.getInstance().getAudio()
                .setMute(0, isMute);
        ret |= HitvManager.getInstance().getAudio()
                .setMute(3, isMute);
        ret |= HitvManager.getInstance().getAudio()
                .setMute(1, isMute);
        // Returns false if any of the three channels returned nonzero, without saying which one.
        return ret == HI_SUCCESS;
    }

    /**
     * get the status of the speakers
     *
     * @attention
     * @param none
     * @return boolean
     * @retval true:enabled
     * @retval false:muted
     */
    @Override
    public boolean isInternalSpeakersEnabled() {
        // Reads channel 0 only. Speakers count as enabled when channel 0 is not muted. enableMute
        // also sets channel 0.
        return !HitvManager.getInstance().getAudio()
                .getMute(0);
    }

    /**
     * set the status of the speakers
     *
     * @attention
     * @param bEnable true:enable; bEnable false:mute
     * @return boolean
     * @retval true:set speakers status success.
     * @retval false:set speakers status fail.
     */
    @Override
    public boolean setInternalSpeakersEnabled(boolean bEnable) {
        int ret;
        // The value is inverted relative to the argument: "0" means enabled and "1" means muted.
        // This keeps the mute sense used by sys.mute.user.
        SystemProperties.set("sys.mute.speaker", (bEnable ? "0" : "1"));
        // Negated because setMute takes a mute flag, not an enable flag.
        ret = HitvManager.getInstance().getAudio()
                .setMute(0, !bEnable);
        return ret == HI_SUCCESS;
    }

    /**
     *
     * get the system volume.
     *
     * @attention
     * @param none
     * @return int Volume
     */
    @Override
    public int getVolume() {
        // Reads channel 0 only, although setVolume writes channels 0 and 1.
        return HitvManager.getInstance().getAudio()
                .getVolume(0);
    }

    /**
     *
     * set the system volume
     *
     * @attention
     * @param volume
     * @return boolean
     * @retval true:set volume success.
     * @retval false:set volume fail.
     *
     */
    @Override
    public boolean setVolume(int volume) {
        int ret = HI_SUCCESS;
        // Both channels receive the same volume. Both calls always run, and the result is false if
        // either one returns nonzero.
        ret |= HitvManager.getInstance().getAudio()
                .setVolume(0, volume);
        ret |= HitvManager.getInstance().getAudio()
                .setVolume(1, volume);
        return ret == HI_SUCCESS;
    }

    /**
     * open or close the auto_backlight.
     *
     * @attention
     * @param bEnable true:enable; bEnable false:disable
     * @return boolean always true
     */
    @Override
    public boolean enableAutoBacklight(boolean bEnable) {
        // Returns true without checking anything; only the property is changed here.
        SystemProperties.set(AUTO_BACKLIGHT_ENABLE, (bEnable ? "1" : "0"));
        return true;
    }

    /**
     * Get the state of auto_backlight
     *
     * @attention
     * @param none
     * @return boolean
     * @retval true:enable.
     * @retval false:disable.
     */
    @Override
    public boolean getAutoBacklight() {
        // An unset property falls back to "0" and reads as disabled. Only the exact string "1"
        // counts as enabled; any other stored value reads false.
        return SystemProperties.get(AUTO_BACKLIGHT_ENABLE, "0").equals("1");
    }

    /**
     * Query whether is IR key event.
     *
     * @attention
     * @param KeyEvent of Android.
     * @return boolean
     * @retval true:the IR key event.
     * @retval false:not the IR key event.
     */
    @Override
    public boolean isIRKeyEvent(KeyEvent keyevent) {
        // Exact, case-sensitive match on the input device name. An event from no known device is
        // not an IR key.
        if (keyevent.getDevice() != null && keyevent.getDevice().getName().equals("Hi keyboard")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Query whether is panel key event.
     *
     * @attention
     * @param KeyEvent of Android.
     * @return boolean
     * @retval true:the panel event.
     * @retval false:not the panel event.
     */
    @Override
    public boolean isPanelKeyEvent(KeyEvent keyevent) {
        String key_device = keyevent.getDevice() == null ? "" : keyevent.getDevice().getName();
        // Two device names count as panel keys. "Hi Keypad" is a different name from the "Hi
        // keyboard" matched in isIRKeyEvent, and case matters in both checks.
        if (key_device.equals("sw_button")) {
            return true;
        } else if (key_device.equals("Hi Keypad")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * customer shutdown
     *
     * @attention
     * @param none
     * @return int
     */
    @Override
    public int cusShutdown() {
        // Takes no argument. The return code is passed back unchanged.
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SHUTDOWN);
    }
    /**
     * power on the power of vbo
     *
     * @attention
     * @param enable : true for enable; false for disable
     * @return int
     */
    @Override
    public int cusVboPowerEnable(boolean enable) {
        // The boolean is sent as 1 for enable and 0 for disable.
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_VBO_POWER_ENABLE, enable ? 1 : 0);
    }

    /**
     * user restore default .
     *
     * @attention
     * @param none
     * @return int.
     */
    @Override
    public int cusUserRestoreDefault() {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_USER_RESTORE_DEFAULT);
    }

    /**
     * get IO port value.
     *
     * @param gpioNO
     * @return int: IO port value.
     */
    @Override
    public int cusGetGPIO(int gpioNO)
    {
        // The port number is the only argument. Reading the OUT value uses the separate command in
        // cusGetGPIOOut.
        return HitvManager.getInstance().excuteCommandGet(EnumCustomerCmd.CMD_ID_EX_CUS_GET_GPIO_STA, gpioNO);
    }

    /**
     * set IO port value.
     *
     * @param gpioNO
     *            the port number.
     * @param boolean
     *            Is high or low, true is high, false is low.
     * @return int
     */
    @Override
    public int cusSetGPIO(int gpioNO, boolean high)
    {
        // The arguments go in this order: port first, then level, with 1 for high and 0 for low.
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_GPIO_STA, gpioNO, high ? 1 : 0);
    }

    /**
     * get prescaler Gain.
     *
     * @attention
     * @param flag
     * @return int prescaler Gain
     *
     */
    @Override
    public int cusGetPreScaler(int flag) {
        // flag goes as the first argument, matching cusSetPreScaler, where value follows it.
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PRESCALER_VALUE, flag);
    }

    /**
     * set prescaler Gain.
     *
     * @attention
     * @param flag
     * @param value
     *            the value of gain.
     * @return int
     */
    @Override
    public int cusSetPreScaler(int flag, int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PRESCALER_VALUE, flag, value);
    }

    /**
     * get Attack time.
     *
     * @attention
     *
     * @return int
     *
     *         return value of the Attack time
     *
     */
    @Override
    public int cusGetAvcAttackTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AVC_ATTACKTIME);
    }

    /**
     * set Attack time.
     *
     * @attention
     * @param value
     *            The value of Attack time.
     * @return int
     *
     */
    @Override
    public int cusSetAvcAttackTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AVC_ATTACKTIME, value);
    }

    /**
     * get ReleaseTime.
     *
     * @attention
     *
     * @return int
     *
     * return the value.
     *
     */
    @Override
    public int cusGetAvcReleaseTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AVC_RELEASETIME);
    }

    /**
     * set ReleaseTime.
     *
     * @attention
     * @param value
     *            The value of ReleaseTime time.
     * @return int
     *
     */
    @Override
    public int cusSetAvcReleaseTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AVC_RELEASETIME, value);
    }

    /**
     * get Threshold.
     *
     * @attention
     *
     * @return int
     *
     *         return the value
     *
     */
    @Override
    public int cusGetAvcThreshold() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AVC_THRESHOLD);
    }

    /**
     * set Threshold.
     *
     * @attention
     * @param value
     *            Threshold
     * @return int
     *
     */
    @Override
    public int cusSetAvcThreshold(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AVC_THRESHOLD, value);

    }

    /**
     * get gain
     *
     * @attention
     * @return int
     *
     *         return the value
     *
     */
    @Override
    public int cusGetAvcGain() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AVC_GAIN);
    }

    /**
     * set gain.
     *
     * @attention
     * @param value
     *            The value of gain.
     * @return int
     *
     */
    @Override
    public int cusSetAvcGain(int value)

    {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AVC_GAIN, value);
    }
    /**
     * get limiter
     *
     * @attention
     * @return int
     *
     *         return the value
     *
     */
    @Override
    public int cusGetAvcLimiter() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AVC_LIMITER);
    }
    /**
     * set limiter.
     *
     * @attention
     * @param value
     *
     * @return int
     *
     */
    @Override
    public int cusSetAvcLimiter(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AVC_LIMITER, value);
    }

    /**
     * get volume curve
     *
     * @attention
     * @param flag
     * @param volume
     * @return int
     *
     */
    @Override
    public int cusGetVolumeCurve(int flag, int volume) {
        // flag and volume are sent in this order, and cusSetVolumeCurve sends the same two keys
        // first, followed by the value.
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_VOLUMECURVE, flag, volume);
    }

    /**
     * set volume curve
     *
     * @attention
     * @param flag
     * @param volume
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetVolumeCurve(int flag, int volume, int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_VOLUMECURVE, flag, volume, value);
    }

    /**
     * get panel index
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetPanelIndex() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_INDEX);
    }

    /**
     * set panel index.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelIndex(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_INDEX, value);
    }

    /**
     * get backlight pwm.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetBacklightPwm() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_BACKLIGHT_PWM);
    }

    /**
     * set backlight pwm.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetBacklightPwm(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_BACKLIGHT_PWM, value);
    }

    /**
     * get backlight dcr.
     *
     * @attention
     *
     * @return boolean true/false
     *
     */
    @Override
    public boolean cusGetBacklightDcr() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_BACKLIGHT_DCR);
        // Any positive reply reads as true. Zero and negative codes both read as false, so a
        // failed query cannot be told apart from disabled. The other boolean getters here use the
        // same rule.
        return ret > 0;
    }

    /**
     * set backlight dcr.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetBacklightDcr(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_BACKLIGHT_DCR, enable ? 1 : 0);
    }

    /**
     * get panel connect type.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetPanelIntfType() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_INTFTYPE);
    }

    /**
     * get panel division mode.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetPanelDivisionMode() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_DIVISION_MODE);
    }

    /**
     * set panel division mode.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelDivisionMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_DIVISION_MODE, value);
    }

    /**
     * get panel bit width.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetPanelBitWidth() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_BITWIDTH);
    }

    /**
     * set panel bit width.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelBitWidth(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_BITWIDTH, value);
    }

    /**
     * get panel lvds format.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetPanelLvdsFmt() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_LVDS_FMT);
    }

    /**
     * set panel lvds format.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelLvdsFmt(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_LVDS_FMT, value);
    }

    /**
     * get panel lvds linkmap.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetPanelLvdsLinkmap() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_LVDS_LINKMAP);
    }

    /**
     * set panel lvds linkmap.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelLvdsLinkmap(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_LVDS_LINKMAP, value);
    }

    /**
     * get panel vbo group swap status.
     *
     * @attention
     * @return boolean
     *
     *         return true/false
     *
     */
    @Override
    public boolean cusGetPanelVboGroupSwap() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_VBO_GROUPSWAP);
        return ret > 0;
    }

    /**
     * set panel vbo group swap.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetPanelVboGroupSwap(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_VBO_GROUPSWAP, enable ? 1 : 0);
    }

    /**
     * get panel left divsion swap staus.
     *
     * @attention
     * @return boolean
     *
     *            return true/false
     *
     */
    @Override
    public boolean cusGetPanelVboLeftInternalSwap() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_VBO_INTERNALSWAP_L);
        return ret > 0;
    }

    /**
     * set panel left divsion swap.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetPanelVboLeftInternalSwap(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_VBO_INTERNALSWAP_L,
                enable ? 1 : 0);
    }

    /**
     * get panel right divsion swap staus.
     *
     * @attention
     * @return boolean return ret> 0
     *
     */
    @Override
    public boolean cusGetPanelVboRightInternalSwap() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PANEL_VBO_INTERNALSWAP_R);
        return ret > 0;
    }

    /**
     * set panel right divsion swap.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetPanelVboRightInternalSwap(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PANEL_VBO_INTERNALSWAP_R,
                enable ? 1 : 0);
    }

    /**
     * get panel vbo data mode.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetPanelVboDataMode() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_VBO_DATAMODE);
    }

    /**
     * set panel vbo data mode.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelVboDataMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_VBO_DATAMODE, value);
    }

    /**
     * get panel vbo byte num.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetPanelVboByteNum() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_VBO_BYTENUMBER);
    }

    /**
     * set panel vbo byte num.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetPanelVboByteNum(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_VBO_BYTENUMBER, value);
    }

    /**
     * set uart raw.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetUartRaw(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_UART_RAW, enable ? 1 : 0);
    }

    /**
     * get dcr max.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetDcrMax() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DCR_MAX);
    }

    /**
     * set dcr max.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDcrMax(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DCR_MAX, value);
    }

    /**
     * get dcr min.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetDcrMin() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DCR_MIN);
    }

    /**
     * set dcr min.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDcrMin(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DCR_MIN, value);
    }

    /**
     * get dcr step.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetDcrStep() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DCR_STEP);
    }

    /**
     * set dcr step.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDcrStep(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DCR_STEP, value);
    }

    /**
     * get dcr time.
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetDcrTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DCR_TIME);
    }

    /**
     * set dcr time.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDcrTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DCR_TIME, value);
    }

    /**
     * get video pc mode .
     *
     * @attention
     * @return int
     *
     */
    @Override
    public int cusGetVideoPcMode() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_VIDEO_PC_MODE);
    }

    /**
     * set video pcmode.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetVideoPcMode(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_VIDEO_PC_MODE, value);
    }

    /**
     * get drc enable.
     *
     * @attention
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusGetDrcEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DRC_ENABLE);
        return ret > 0;
    }

    /**
     * set drc enable.
     *
     * @attention
     * @param benable
     * @return int
     *
     */
    @Override
    public int cusSetDrcEnable(boolean benable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DRC_ENABLE, benable ? 1 : 0);

    }

    /**
     * get drc attacktime.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetDrcAttackTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DRC_ATTACKTIME);
    }

    /**
     * set drc attacktime.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDrcAttackTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DRC_ATTACKTIME, value);

    }

    /**
     * get drc release time.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetDrcReleaseTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DRC_RELEASETIME);
    }

    /**
     * set drc release time.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDrcReleaseTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DRC_RELEASETIME, value);

    }

    /**
     * get drc threshold.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetDrcThreshold() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DRC_THRESHOLD);
    }

    /**
     * set drc threshold.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDrcThreshold(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DRC_THRESHOLD, value);

    }

    /**
     * get drc limiter.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetDrcLimit() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DRC_LIMIT);
    }

    /**
     * set drc limiter.
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetDrcLimit(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_DRC_LIMIT, value);

    }

    /**
     * set LineIN Volume
     *
     * @attention
     * @param volume
     * @return int
     *
     */
    @Override
    public int cusSetLineInVolume(int volume) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_LINE_IN_VOLUME, volume);

    }

    /**
     * get LineIN Volume
     *
     * @attention
     *
     * @return volume
     *
     */
    @Override
    public int cusGetLineInVolume() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_LINE_IN_VOLUME);

    }

    /**
     * set LineIN Mute
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusSetLineInMute(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_LINE_IN_MUTE, enable ? 1 : 0);

    }

    /**
     * get LineIN Mute
     *
     * @attention
     *
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusGetLineInMute() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_LINE_IN_MUTE);
        return ret > 0;

    }

    /**
     * get spdif.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetSPDIFOutput() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_SPDIF_OUTPUT);
    }

    /**
     * set spdif.
     *
     * @attention
     * @param value
     *
     * @return int
     *
     */
    @Override
    public int cusSetSPDIFOutput(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_SPDIF_OUTPUT, value);
    }

    /**
     * change channel number.
     *
     * @attention
     * @param from
     * @param to
     * @return int
     *
     */
    @Override
    public int cusChannelMove(int from, int to) {
        // Argument order matters: the source number comes first, then the target.
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_CHANNEL_MOVE, from, to);
    }

    /**
     * get AFC state
     *
     * @attention
     *
     * @return boolean
     *
     *  true enable
     *
     * false disable
     *
     */
    @Override
    public boolean cusIsAFCEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_CHANNEL_GET_AFC);
        return ret > 0;
    }

    /**
     * enable AFC
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusEnableAFC(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_CHANNEL_SET_AFC, enable ? 1 : 0);
    }

    /**
     * restore color temperature to all.
     *
     * @attention
     * @param none
     * @return int
     *
     */
    @Override
    public int cusRestoreColorTemp2All() {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_RESTORE_CORLOR_TEMP);

    }

    /**
     * set machine state.
     *
     * @attention
     * @param bEnable
     * @return int
     *
     */
    @Override
    public int cusSetActiveMachine(boolean bEnable)

    {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_ACTIVE_MACHINE, bEnable ? 1 : 0);
    }

    /**
     * set over scan.
     *
     * @attention
     * @param hstart
     * @param vstart
     * @param hend
     * @param vend
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusSetOverScan(int hstart, int vstart, int hend, int vend) {
        // The four coordinates are sent in the order hstart, vstart, hend, vend.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_OVERSCAN, hstart, vstart, hend, vend);
        // Unlike setBalance, setBass and setVolume, success here means a positive return. A zero
        // return reads as false.
        return ret > 0;
    }

    /**
     * get over scan Xaxis.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetOverScanXaxis() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_OVERSCAN_XAXIS);
    }

    /**
     * get over scan Yaxis.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetOverScanYaxis() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_OVERSCAN_YAXIS);
    }

    /**
     * get over scan width.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetOverScanWidth() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_OVERSCAN_WIDTH);
    }

    /**
     * get over scan high.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetOverScanHeight() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_OVERSCAN_HEIGHT);
    }

    /**
     * set audio outmode.
     *
     * @attention
     * @param value
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusSetAudioOutmode(int value) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_AUDIOOUTMODE, value);
        // Success here is a positive return, as in cusSetOverScan; zero reads as false.
        return ret > 0;
    }

    /**
     * get audio out mode.
     *
     * @attention
     *
     * @return int
     *
     * value
     *
     */
    @Override
    public int cusGetAudioOutmode() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AUDIOOUTMODE);
    }

    /**
     * Enable HDMI out HDCP.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusEnableHDMIOutHDCP(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_HDMIOUTHDCP_ENABLE, enable ? 1 : 0);
    }

    /**
     * Force HDMI out DVI, value is true/flase.
     *
     * @attention
     * @param enable
     * @return int
     *
     */
    @Override
    public int cusForceHDMIOutDVI(boolean enable) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_FORCE_HDMIOUTDVI, enable ? 1 : 0);
    }

    /**
     * Set HDMI out format.
     *
     * @attention
     * @param format
     * @return int
     *
     */
    @Override
    public int cusSetHDMIOutFormat(int format) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_HDMIOUTFORMAT, format);
    }

    /**
     * Get HDMI out HDCP state.
     *
     * @attention
     *
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusGetEnableHDMIOutHDCP() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GETHDMIOUTHDCP_ENABLE);
        return ret > 0;
    }

    /**
     * Get HDMI out DVI.
     *
     * @attention
     *
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusGetForceHDMIOutDVI() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GETFORCE_HDMIOUTDVI);
        return ret > 0;
    }

    /**
     * Get HDMI out format.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetHDMIOutFormat() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_HDMIOUTFORMAT);
    }

    /**
     * Set HDCP key null.
     *
     * @attention
     * @param none
     * @return boolean
     *
     */
    @Override
    public boolean cusSetHdcpKeyNull() {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_HDCPKEY_NULL);
        // True only on a positive return; zero and negative codes both give false.
        return ret > 0;
    }

    /**
     * Refresh HDCP key.
     *
     * @attention
     * @param flush
     * @return int
     */
    @Override
    public int cusRefreshHdcpKey(int flush) {
        // flush is passed through unchanged.
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_REFRESH_HDCPKEY, flush);
    }

    /**
     * set TV Running time
     *
     * @attention
     * @param value
     * @return int
     *
     */
    @Override
    public int cusSetRunningTime(int value) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_RUNNING_TIME, value);
    }

    /**
     * get TV Running time.
     *
     * @attention none:
     * @param none
     * @return int
     *
     * Return tv running time
     *
     */
    @Override
    public int cusGetRunningTime() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_RUNNING_TIME);
    }

    /**
     * Set project ID index.
     *
     * @attention
     * @param flag
     * @return int
     *
     */
    @Override
    public int cusSetProjectIDIndex(int flag) {
        return HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_PROJECTID_INDEX, flag);
    }

    /**
     * Get project ID index.
     *
     * @attention
     *
     * @return int
     *
     */
    @Override
    public int cusGetProjectIDIndex() {
        return HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_PORJECTID_INDEX);
    }

    /**
     * get DP PS186 version.
     *
     * @param none
     * @return String version
     *
     */
    @Override
    public String cusGetDPPS186Version() {
        // The string comes back from the command exactly as returned, with no parsing here.
        return HitvManager.getInstance().excuteCommandGetStr(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_DP_PS186_VERSION);
    }

    /**
     * get type c PS186 version.
     *
     * @param none
     * @return String version
     *
     */
    @Override
    public String cusGetTypecPS186Version() {
        return HitvManager.getInstance().excuteCommandGetStr(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_TYPEC_PS186_VERSION);
    }

    /**
     * get type c FL7102 1 version.
     *
     * @param none
     * @return String version
     *
     */
    @Override
    public String cusGetTypec1FL7102Version() {
        return HitvManager.getInstance().excuteCommandGetStr(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_TYEPC1_FL7102_VERSION);
    }

    /**
     * get type c FL7102 2 version.
     *
     * @param none
     * @return String version
     *
     */
    @Override
    public String cusGetTypec2FL7102Version() {
        return HitvManager.getInstance().excuteCommandGetStr(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_TYEPC2_FL7102_VERSION);
    }

    /**
     * whether the factory edid eprom is burn
     *
     * @attention
     *
     * @return boolean
     *
     * true/false
     *
     */
    @Override
    public boolean cusGetFacEdidIsBurn() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_FAC_EDID_IS_BURN);
        return ret > 0;
    }

    /**
     * True only when the command reports a positive value. This polls the current state,
     * separately from the change listener registered above.
     */
    @Override
    public boolean isAudioLineoutCableConnected() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_AUDIOLINEOUT_CONNECTED);
        return ret > 0;
    }

    /**
     * Mutes through a single command, rather than through the per-channel setMute calls used in
     * enableMute, and does not write sys.mute.user.
     */
    @Override
    public boolean enableMuteForAllChannels(boolean enable) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumCustomerCmd.CMD_ID_EX_CUS_SET_MUTE_ALLCHANNELS, (enable ? 1 : 0));
        // A positive return counts as success here, not zero as in enableMute.
        return (ret > 0);
    }

    @Override
    public boolean getEnableMuteForAllChannels() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumCustomerCmd.CMD_ID_EX_CUS_GET_MUTE_ALLCHANNELS);
        return ret > 0;
    }
    
    /**
     * get IO port OUT value.
     *
     * @param gpioNO
     * @return int
     */
    @Override
    public int cusGetGPIOOut(int gpioNO)
    {
        return HitvManager.getInstance().excuteCommandGet(EnumCustomerCmd.CMD_ID_EX_CUS_GET_GPIOOUT_STA, gpioNO);
    }
    
    /**
     * set OTA IIC enable flag.
     *
     * @param bEnable
     * @return int
     */
    @Override
     public int cusSetOtaIICEnale(boolean bEnable) {
	 // The boolean is sent as 1 for enable and 0 for disable.
	 return HitvManager.getInstance().excuteCommandSet(
		 EnumCustomerCmd.CMD_ID_EX_CUS_SET_OTA_IIC_ENABLE, bEnable ? 1 : 0);
    }
}
