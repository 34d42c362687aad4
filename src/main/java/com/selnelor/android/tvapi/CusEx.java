/*
 * Declares many device-specific hooks that a subclass must implement: shutdown and GPIO, chip
 * version strings, HDCP key handling, panel link and timing settings, backlight and DCR tuning,
 * overscan, tone, AVC, DRC and line-in audio settings, HDMI output options, screenshots, key-event
 * classification and line-out cable listeners. The class holds no state. Most values travel as int
 * through cusGet/cusSet pairs, while the four version queries return String and the feature flags
 * return boolean. The listener register and unregister methods take the same OnSourceListener, so
 * a caller keeps its reference in order to remove it later.
 */
package com.selnelor.android.tvapi;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import com.selnelor.android.tvapi.listener.OnSourceListener;

public abstract class CusEx
{
    public abstract int cusShutdown();
    
    /**
     * cusGetGPIO and cusGetGPIOOut both take the pin number used here and return int rather than
     * boolean.
     */
    public abstract int cusSetGPIO(int pin, boolean enable);
    
    public abstract int cusGetGPIO(int pin);
    
    public abstract int cusGetGPIOOut(int pin);
    
    public abstract int cusUserRestoreDefault();
    
    public abstract int cusRestoreColorTemp2All();
    
    /**
     * These version queries return String rather than the int codes used by nearly every other
     * method in this class.
     */
    public abstract String cusGetTypec1FL7102Version();
    
    public abstract String cusGetTypec2FL7102Version();
    
    public abstract String cusGetTypecPS186Version();
    
    public abstract String cusGetDPPS186Version();

    /**
     * enableMuteForAllChannels and enableMute are separate flags, each with its own boolean
     * getter, and both differ from the per-channel mute in Audio.
     */
    public abstract boolean enableMuteForAllChannels(boolean enable);

    public abstract boolean getEnableMuteForAllChannels();

    public abstract boolean enableMute(boolean enable);

    public abstract boolean isMuteEnabled();

    public abstract int cusRefreshHdcpKey(int mode);

    public abstract boolean cusSetHdcpKeyNull();

    public abstract int cusGetProjectIDIndex();

    public abstract int cusSetProjectIDIndex(int s32Val);

    public abstract int cusGetRunningTime();

    public abstract int cusSetRunningTime(int s32Val);

    public abstract int cusGetPanelBitWidth();

    public abstract int cusSetPanelBitWidth(int s32Val);

    public abstract int cusGetPanelVboByteNum();

    public abstract int cusSetPanelVboByteNum(int s32Val);

    public abstract int cusGetPanelLvdsFmt();

    public abstract int cusSetPanelLvdsFmt(int s32Val);

    public abstract int cusGetPanelIntfType();

    public abstract int cusSetPanelIndex(int s32Val);

    public abstract int cusGetPanelIndex();

    public abstract int cusGetPanelLvdsLinkmap();

    public abstract int cusSetPanelLvdsLinkmap(int s32Val);

    public abstract int cusGetPanelVboDataMode();

    public abstract int cusSetPanelVboDataMode(int s32Val);

    /**
     * The getter returns boolean, but the setter below returns an int result even though it takes
     * a boolean; the two right-side swap methods follow the same shape.
     */
    public abstract boolean cusGetPanelVboGroupSwap();

    public abstract int cusSetPanelVboGroupSwap(boolean bOutEnable);

    public abstract boolean cusGetPanelVboLeftInternalSwap();

    public abstract int cusSetPanelVboLeftInternalSwap(boolean bOutEnable);

    public abstract boolean cusGetPanelVboRightInternalSwap();

    public abstract int cusSetPanelVboRightInternalSwap(boolean bOutEnable);

    public abstract int cusGetPanelDivisionMode();

    public abstract int cusSetPanelDivisionMode(int s32Val);

    public abstract int cusVboPowerEnable(boolean bOnOff);

    /**
     * Unlike Audio.setVolume(int ch, int step), which returns int, this setter takes a single
     * value and returns boolean. Treble, bass and balance follow the same boolean-setter,
     * int-getter shape.
     */
    public abstract boolean setVolume(int mValue);

    public abstract int getVolume();

    public abstract boolean setTreble(int mValue);

    public abstract int getTreble();

    public abstract boolean setBass(int mValue);

    public abstract int getBass();

    public abstract boolean setBalance(int mValue);

    public abstract int getBalance();

    public abstract int cusGetVideoPcMode();

    public abstract int cusSetVideoPcMode(int mode);

    public abstract int cusSetBacklightDcr(boolean mode);

    public abstract boolean cusGetBacklightDcr();

    public abstract int cusGetOverScanXaxis();

    public abstract int cusGetOverScanYaxis();

    public abstract int cusGetOverScanWidth();

    public abstract int cusGetOverScanHeight();

    /**
     * Sets all four overscan values in one call, but they are read back through four separate
     * getters. To change one value, a caller first reads the other three and passes them back
     * unchanged.
     */
    public abstract boolean cusSetOverScan(int xStart, int yStart, int xOffset, int yOffset);

    public abstract int cusSetBacklightPwm(int s32Val);

    public abstract int cusGetBacklightPwm();

    /**
     * The DCR max, min, step and time values are separate int pairs, and no single call sets them
     * together.
     */
    public abstract int cusSetDcrMax(int s32Val);

    public abstract int cusGetDcrMax();

    public abstract int cusSetDcrMin(int s32Val);

    public abstract int cusGetDcrMin();

    public abstract int cusSetDcrStep(int s32Val);

    public abstract int cusGetDcrStep();

    public abstract int cusSetDcrTime(int s32Val);

    public abstract int cusGetDcrTime();

    public abstract int cusSetUartRaw(boolean uartRawModeEn);

    public abstract int cusEnableAFC(boolean enable);

    public abstract boolean cusIsAFCEnable();

    public abstract int cusChannelMove(int mode, int channel);

    public abstract boolean cusSetAudioOutmode(int u32Mode);

    public abstract int cusGetAudioOutmode();

    public abstract int cusSetAvcAttackTime(int s32Val);

    public abstract int cusGetAvcAttackTime();

    public abstract int cusSetAvcReleaseTime(int s32Val);

    public abstract int cusGetAvcReleaseTime();

    public abstract int cusSetAvcGain(int s32Val);

    public abstract int cusGetAvcGain();

    public abstract int cusSetAvcLimiter(int s32Val);

    public abstract int cusGetAvcLimiter();

    public abstract int cusSetAvcThreshold(int s32Val);

    public abstract int cusGetAvcThreshold();

    public abstract int cusSetDrcEnable(boolean bOnOff);

    public abstract boolean cusGetDrcEnable();

    public abstract int cusSetDrcAttackTime(int s32Val);

    public abstract int cusGetDrcAttackTime();

    public abstract int cusSetDrcReleaseTime(int s32Val);

    public abstract int cusGetDrcReleaseTime();

    public abstract int cusSetDrcLimit(int s32Val);

    public abstract int cusGetDrcLimit();

    public abstract int cusSetDrcThreshold(int s32Val);

    public abstract int cusGetDrcThreshold();

    public abstract int cusSetLineInVolume(int s32Val);

    public abstract int cusGetLineInVolume();

    public abstract int cusSetLineInMute(boolean bOnOff);

    public abstract boolean cusGetLineInMute();

    public abstract int cusSetOtaIICEnale(boolean enable);

    public abstract int cusSetActiveMachine(boolean mode);

    public abstract boolean cusGetFacEdidIsBurn();
    
    public abstract int cusSetHDMIOutFormat(int format);
    
    public abstract int cusGetHDMIOutFormat();
    
    public abstract int cusForceHDMIOutDVI(boolean enable);
    
    public abstract boolean cusGetForceHDMIOutDVI();
    
    public abstract int cusEnableHDMIOutHDCP(boolean enable);
    
    public abstract boolean cusGetEnableHDMIOutHDCP();
    
    /**
     * The caller passes the width and height and gets back an android Bitmap.
     */
    public abstract Bitmap screenshot(int width, int height);

    /**
     * Both key classifiers take an android KeyEvent and return a boolean, so a key handler can
     * branch on the result.
     */
    public abstract boolean isIRKeyEvent(KeyEvent event);

    public abstract boolean isPanelKeyEvent(KeyEvent event);
    
    public abstract int cusSetSPDIFOutput(int s32Val);

    public abstract int cusGetSPDIFOutput();

    public abstract boolean isInternalSpeakersEnabled();

    public abstract boolean setInternalSpeakersEnabled(boolean bEnabled);

    public abstract boolean isAudioLineoutCableConnected();

    /**
     * The register and unregister methods take the same OnSourceListener instance.
     */
    public abstract void registerAudioLineoutCableChangedListener(OnSourceListener listener);

    public abstract void unRegisterAudioLineoutCableChangedListener(OnSourceListener listener);

    public abstract boolean enableAutoBacklight(boolean enable);

    public abstract boolean getAutoBacklight();

    /**
     * The getter takes only baseVal and val1, the setter's first two arguments, and returns an int
     * in place of val2.
     */
    public abstract int cusSetVolumeCurve(int baseVal, int val1, int val2);

    public abstract int cusGetVolumeCurve(int baseVal, int val1);

    /**
     * The setter takes outRate and outShift, while the getter takes a single mode and returns one
     * int, so one get does not return both values that were set.
     */
    public abstract int cusSetPreScaler(int outRate, int outShift);

    public abstract int cusGetPreScaler(int mode);
}
