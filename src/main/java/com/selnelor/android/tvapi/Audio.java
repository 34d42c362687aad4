/*
 * Declares the audio controls that a subclass must implement, with no state or logic of its own:
 * channel volume and mute, sound, stereo, Dolby and speaker modes, effect and pre-scaler
 * parameters, S/PDIF, ARC, line-out and subwoofer switches, and A/V sync delay. Settings are
 * mostly declared as set/get pairs that share one int or value-object type. Setters return either
 * int or boolean, and this class gives neither result a meaning, so callers rely on the subclass
 * for both.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;

public abstract class Audio
{
    /**
     * The ch index used here is also taken by getVolume, setMute, getMute and setUsrAudioMute, so
     * callers use one channel numbering across all of them.
     */
    public abstract int setVolume(int ch, int step);

    public abstract int getVolume(int ch);

    public abstract int setMute(int ch, boolean isEnable);

    public abstract boolean getMute(int ch);

    public abstract int setSoundMode(int mode);

    public abstract int getSoundMode();

    public abstract int setStereoMode(int mode);

    public abstract int getStereoMode();

    public abstract int setInputVolume(int mValue);

    public abstract int getInputVolume();

    public abstract int setHangMode(int mode);

    public abstract int getHangMode();

    public abstract AudioStreamInfo getAudioStreamInfo();

    public abstract int setAudioDev(int mode);

    public abstract int getAudioDev();

    public abstract int setDolbyMode(int mode);

    public abstract int getDolbyMode();

    public abstract AVCInfo getAvcAttr();

    public abstract int setAvcAttr(AVCInfo mInfo);

    /**
     * The mode argument is the key, and getPreScaler is the paired reader that takes the same
     * mode.
     */
    public abstract int setPreScaler(int mode, com.selnelor.android.tvapi.vo.AudioPreScalerInfo info);

    public abstract AudioPreScalerInfo getPreScaler(int mode);

    public abstract int setEffectParameter(int mode, int value);

    public abstract int getEffectParameter(int mode);

    public abstract int setAdvancedEffectParameter(int bufsize, int value);

    public abstract int getAdvancedEffectParameter(int bufsize);

    /**
     * S/PDIF has two separate flag pairs here: enableSpdif returns int, while setSPDIFOutEnabled
     * returns boolean, so their results are checked differently.
     */
    public abstract boolean isSpdifEnable();

    public abstract int setSpdifMode(int mode);

    public abstract int getSpdifMode();

    public abstract int enableSpdif(boolean isEnable);

    public abstract int enableSubWoofer(boolean isEnable);

    public abstract boolean isSubWooferEnable();

    public abstract int enableAmplifierMute(boolean isEnable);

    public abstract boolean isAmplifierMute();

    public abstract int enableARC(boolean isEnable);

    public abstract boolean isARCEnable();

    public abstract int setARCMode(int mode);

    public abstract int getARCMode();

    public abstract int setSpeakerOutput(int mode);

    public abstract int getSpeakerOutput();

    public abstract int setAVsync(int audio_delay_ms);

    public abstract int getAVsync();

    public abstract boolean isArcSupported();

    public abstract boolean isSPDIFOutEnabled();

    public abstract boolean setSPDIFOutEnabled(boolean bEnabled);

    public abstract boolean isAudioLineOutEnabled();

    public abstract boolean setAudioLineOutEnabled(boolean bEnabled);

    public abstract boolean isAudioPathInternalEnabled();

    public abstract boolean setAudioPathInternalEnabled(boolean bEnabled);

    public abstract boolean isAutomaticAudioSwitchingEnabled();

    public abstract boolean setAutomaticAudioSwitchingEnabled(boolean bEnabled);

    /**
     * Takes only a boolean, unlike setVolume and setSubWooferVolume, which take a level.
     */
    public abstract int setArcVolume(boolean bvolIncrese);

    public abstract int getSubWooferVolume();

    public abstract int setSubWooferVolume(int subWoofVolume);

    /**
     * Same (ch, isEnable) shape as setMute, but declared as a separate entry point.
     */
    public abstract int setUsrAudioMute(int ch, boolean isEnable);
}
