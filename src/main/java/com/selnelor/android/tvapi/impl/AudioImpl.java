/*
 * AudioImpl is a lazily created singleton that turns each audio getter and setter into a numbered
 * system command sent through the HitvManager singleton, and it keeps no audio state of its own.
 * Scalar settings use excuteCommandGet or excuteCommandSet with plain int arguments, and booleans
 * are encoded as 1 or 0. The pre-scaler, AVC and stream-info calls instead build a request Parcel
 * with the command id first and the fields after it. They pass it to invoke, read the reply fields
 * in a fixed order, and then recycle both parcels. Each call logs its arguments and result under
 * TAG, and setters return the command's status, where 0 means success.
 */
package com.selnelor.android.tvapi.impl;

import android.os.Parcel;
import android.util.Log;

import com.selnelor.android.tvapi.Audio;
import com.selnelor.android.tvapi.HitvManager;
import com.selnelor.android.tvapi.constant.EnumSystemCmd;
import com.selnelor.android.tvapi.vo.AVCInfo;
import com.selnelor.android.tvapi.vo.AudioPreScalerInfo;
import com.selnelor.android.tvapi.vo.AudioStreamInfo;

/**
 * Every override here is a thin adapter: it picks the EnumSystemCmd constant, orders the
 * arguments, converts booleans to 1/0 and back, and logs. Nothing is cached, so each getter
 * queries HitvManager again.
 */
public class AudioImpl extends Audio {
    private static final String TAG = "HiMW@AudioImpl";
    private static final boolean DEBUG = false;
    /**
     * volatile lets the double-checked locking in getInstance work: a thread that sees a non-null
     * reference without taking the lock also sees a fully constructed object.
     */
    private static volatile AudioImpl audioImplinstance = null;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both passed the first check from each building an instance.
     */
    public static AudioImpl getInstance() {
        if (audioImplinstance == null) {
            synchronized (AudioImpl.class) {
                if (audioImplinstance == null) {
                    audioImplinstance = new AudioImpl();
                }
            }
        }
        return audioImplinstance;
    }

    /**
     * The constructor is private, so getInstance is the only way in. The mNativeContext
     * initializer runs as part of this construction, so HitvManager.getInstance() must already
     * work on the first getInstance call.
     */
    private AudioImpl() {
    }

    /**
     * The value is read from HitvManager once, when the singleton is built, and is not refreshed
     * afterwards.
     */
    private long mNativeContext = HitvManager.getInstance()
            .getNativeContext();

    /**
     * Builds the suffix for setter log lines, treating only 0 as success. For example, ret = -1
     * gives ", execute failed   ret = -1", and ret = 0 gives ", execute successed   ret = 0".
     */
    private String retStatu(int ret) {
        return ", execute " + (ret == 0 ? "successed" : "failed")
                + "   ret = " + ret;
    }

    // SoundMode
    @Override
    public int getSoundMode() {

        // The raw command result is returned unchanged, so callers cannot tell a failed query from
        // a mode value.
        int mode = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSOUNDMODE);
        Log.i(TAG, "getSoundMode, mode:" + mode);
        return mode;
    }

    @Override
    public int setSoundMode(int sndmode) {
        // The status from HitvManager passes straight back to the caller, with 0 taken as success
        // as in retStatu.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSOUNDMODE, sndmode);

        Log.i(TAG, "setSoundMode, mode:" + sndmode + retStatu(ret));
        return ret;
    }

    // HANGMode
    @Override
    public int getHangMode() {
        int mode = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETHANGMODE);
        Log.i(TAG, "getHangMode, mode:" + mode);
        return mode;
    }

    @Override
    public int setHangMode(int hangmode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETHANGMODE, hangmode);

        Log.i(TAG, "setHangMode, mode:" + hangmode + retStatu(ret));
        return ret;
    }

    // InputVolume
    @Override
    public int getInputVolume() {
        int volume = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETINPUTVOLUME);
        Log.i(TAG, "getInputVolume, volume:" + volume);
        return volume;
    }

    @Override
    public int setInputVolume(int vol) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETINPUTVOLUME, vol);

        Log.i(TAG, "setInputVolume, volume:" + vol + retStatu(ret));
        return ret;
    }

    // Volume
    @Override
    public int getVolume(int channel) {
        // The channel goes along as a second command argument, so each channel's volume is queried
        // separately.
        int volume = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETVOLUME, channel);

        Log.i(TAG, "getVolume, channel:" + channel + ", volume:" + volume);
        return volume;
    }

    @Override
    public int setVolume(int channel, int vol) {
        // The argument order is channel first, then volume; swapping them would set the wrong
        // channel.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETVOLUME, channel, vol);

        Log.i(TAG, "setVolume, channel:" + channel + ", volume:" + vol
                + retStatu(ret));
        return ret;
    }

    @Override
    public int setArcVolume(boolean up) {
        // up becomes 1 and down becomes 0; the command gets a direction, not an absolute level.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETARCVOLUME, up ? 1 : 0);
        Log.i(TAG, "set Arc Volume, up:" + up + ", " + retStatu(ret));
        return ret; 
    }

    @Override
    public boolean getMute(int channel) {

        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETMUTE, channel);

        // Only a result of exactly 1 means muted, so 0 and any other code, including a failure
        // value, read as not muted.
        boolean isMute = (1 == ret) ? true : false;
        Log.i(TAG, "getMute, channel:" + channel + ", mute:" + isMute);
        return isMute;
    }


	@Override
    public int setUsrAudioMute(int source, boolean onoff) {

        // This sends two arguments, the source and 1/0. setMute instead targets a channel and
        // appends a third value.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETUSRAUDIOMUTE, source, onoff ? 1 : 0);

        Log.i(TAG, "setMute, source:" + source + ", mute:" + onoff + ", type:0"
                + retStatu(ret));
        return ret; 

	}
    
	@Override
	public int setMute(int channel, boolean onoff) {

        // The trailing 0 is the type argument that the log line reports as "type:0".
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETMUTE, channel, onoff ? 1 : 0, 0);

        Log.i(TAG, "setMute, channel:" + channel + ", mute:" + onoff + ", type:0"
                + retStatu(ret));
        return ret;
    }

    @Override
    public int getStereoMode() {
        int stereoMode = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSTEREOMODE);
        Log.i(TAG, "getStereoMode, mode:" + stereoMode);
        return stereoMode;
    }

    @Override
    public int setStereoMode(int stereoMode) {

        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSTEREOMODE, stereoMode);

        Log.i(TAG, "setStereoMode, mode:" + stereoMode + retStatu(ret));
        return ret;
    }

    @Override
    public int setAVsync(int ms) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETAVSYNC, ms);
        Log.i(TAG, "setAVsync, AVsync:" + ms + retStatu(ret));
        return ret;
    }

    @Override
    public int getAVsync() {
        int AVsync  = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETAVSYNC);
        Log.i(TAG, "getAVsync, AVsync:" + AVsync);
        return AVsync;
    }

    //Speaker
    @Override
    public int getSpeakerOutput() {
        int output = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSPEAKEROUTPUT);

        Log.i(TAG, "getSpeakerOutput, output:" + output);
        return output;
    }

    @Override
    public int setSpeakerOutput(int output) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSPEAKEROUTPUT, output);

        Log.i(TAG, "setSpeakerOutput, output:" + output + retStatu(ret));
        return ret;
    }

    //spdif
    @Override
    public int enableSpdif(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSPDIFENABLE, onoff ? 1 : 0);

        Log.i(TAG, "enableSpdif, enable:" + onoff + retStatu(ret));
        return ret;
    }

    @Override
    public boolean isSpdifEnable() {
        // Only a result of exactly 1 reports S/PDIF as enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSPDIFENABLE);

        boolean enable = ret == 1;
        Log.i(TAG, "isSpdifEnable, enable:" + enable);
        return enable;
    }

    @Override
    public int setSpdifMode(int spdifMode) {

        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSPDIFMODE, spdifMode);

        Log.i(TAG, "setSpdifMode, mode:" + spdifMode + retStatu(ret));
        return ret;

    }

    @Override
    public int getSpdifMode() {
        int spdifMode = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSPDIFMODE);

        Log.i(TAG, "getSpdifMode, mode:" + spdifMode);
        return spdifMode;

    }

    //ARC
    @Override
    public int enableARC(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETARCENABLE,onoff ? 1 : 0 );

        Log.i(TAG, "enableARC, enable:" + onoff + retStatu(ret));
        return ret;

    }

    @Override
    public boolean isARCEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETARCENABLE);

        // This is the same as 1 == ret: only 1 counts as enabled. The same pattern recurs in the
        // later boolean getters.
        boolean enable = true == (1 == ret);
        Log.i(TAG, "isARCEnable, enable:" + enable);
        return enable;
    }

    @Override
    public int setARCMode(int arcMode) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETARCMODE,arcMode);

        Log.i(TAG, "setARCMode, mode:" + arcMode + retStatu(ret));
        return ret;

    }

    @Override
    public int getARCMode() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETARCMODE);

        Log.i(TAG, "getARCMode, mode:" + ret);
        return ret;

    }

    //Check whether ARC is support 
    @Override
    public boolean isArcSupported() {
        // The command result is turned into "yes"/"no" for the log and into true only when it
        // equals 1.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETARCSUPPORTED);
        String statu = ((1 == ret) ? "yes" : "no");
        Log.i(TAG, "isArcSupported, " + statu);
        return ret == 1;

    }

    // SubWoofer
    @Override
    public int enableSubWoofer(boolean onoff) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSUBWOOFERENABLE,onoff ? 1 : 0);

        Log.i(TAG, "enableSubWoofer, enable:" + onoff + retStatu(ret));
        return ret;

    }

    @Override
    public boolean isSubWooferEnable() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSUBWOOFERENABLE);

        boolean enable = true == (1 == ret);
        Log.i(TAG, "isSubWooferEnable, enable:" + enable);
        return enable;
        
    }

    @Override
    public int setSubWooferVolume(int value) {
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETSUBWOOFERVOL,value);

        Log.i(TAG, "setSubWooferVolume, volume:" + value + retStatu(ret));
        return ret;

    }

    @Override
    public int getSubWooferVolume() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSUBWOOFERVOL);

        Log.i(TAG, "getSubWooferVolume, volume:" + ret);
        return ret;

    }

    // PreScaler
    @Override
    public int setPreScaler(int channel,AudioPreScalerInfo PreScaler) {
                // Both parcels come from Android's pool and are recycled below, after the log
                // line, which still uses PreScaler.
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                /* write transact type */
                request.writeInt(EnumSystemCmd.CMD_AUDIO_SETPRESCALE);
                // After the command id the fields go in the order channel, integer gain, decimal
                // gain, and the receiver must read them in that same order.
                request.writeInt(channel);
                request.writeInt(PreScaler.getIntegerGain());
                request.writeInt(PreScaler.getDecimalGain());

                // invoke returns the status; the reply parcel is not read for this setter.
                int ret = HitvManager.getInstance().invoke(request,reply);

                Log.i(TAG, "setPreScaler, channel:" + channel
                        + "  " + PreScaler.toString() + retStatu(ret));

                request.recycle();
                reply.recycle();

                return ret;

    }

    @Override
    public AudioPreScalerInfo getPreScaler(int channel) {
                Parcel request = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                /* write transact type */
                request.writeInt(EnumSystemCmd.CMD_AUDIO_GETPRESCALE);
                // The request carries only the command id and the channel; the gains come back in
                // the reply.
                request.writeInt(channel);

                int ret = HitvManager.getInstance().invoke(request,reply);
                // The reply is read as integer gain and then decimal gain, matching the order
                // setPreScaler writes. The reads do not depend on ret, so a failed invoke still
                // yields an object built from whatever the reply holds.
                AudioPreScalerInfo PreScaler = new AudioPreScalerInfo(0, 0);
                PreScaler.setIntegerGain(reply.readInt());
                PreScaler.setDecimalGain(reply.readInt());
                Log.i(TAG, "getPreScaler, " + PreScaler.toString() + retStatu(ret));

                request.recycle();
                reply.recycle();

                return PreScaler;

    }
        /*AMPLIFIER MUTE*/
        @Override
        public int enableAmplifierMute(boolean bmute) {
        // true is sent as 1 and false as 0 to mute or unmute the amplifier.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETAMPMUTE,
                bmute ? 1 : 0);

        Log.i(TAG, "enableAmplifierMute, mute:" + bmute + retStatu(ret));
        return ret; 
    }        
        
    @Override
    public boolean isAmplifierMute() {
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETAMPMUTE);

        // Amplifier mute reports true only for a result of exactly 1.
        boolean bSet = true == (1 == ret);
        Log.i(TAG, "isAmplifierMute, mute:" + bSet);
        return bSet;
    }
    
    @Override
	public int setEffectParameter(int type, int value) {
        // This logs on entry and again after the command, so a stall inside excuteCommandSet shows
        // up as an entry line with no result line.
        Log.i(TAG, "setEffectParameter enter, type:" + type + ", value:"
                + value);

		// type picks which effect parameter value applies to; both go as plain ints.
		int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETEFFECTPARAMETER, type, value);
        Log.i(TAG, "setEffectParameter" + retStatu(ret));
        return ret; 
        
	}

    @Override
    public int getEffectParameter(int type) {

		int value = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETEFFECTPARAMETER,type);

        Log.i(TAG, "getEffectParameter, type:" + type + ", value:" + value);
        return value;
        
	}

    @Override
	public int setAdvancedEffectParameter(int type, int value) {

        // This mirrors setEffectParameter but on the advanced-effect command, with the same (type,
        // value) argument order.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETADVANCEDEFFECTPARAMETER, type, value);
        Log.i(TAG, "setAdvancedEffectParameter, type:" + type + ", value:"
                + value + retStatu(ret));
        return ret;

	}

    @Override
	public int getAdvancedEffectParameter(int type) {
        // The type argument picks which advanced parameter is read, and the raw value is returned
        // with no error check.
        int value = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETADVANCEDEFFECTPARAMETER,type);

        Log.i(TAG, "getAdvancedEffectParameter, type:" + type + ", value:" + value);
        return value;
	}    

    //set AVCAttr;
    @Override
    public int setAvcAttr(AVCInfo avcInfo) {

        // As in setPreScaler, both parcels are pooled and must be recycled after invoke returns.
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        /* write transact type */
        request.writeInt(EnumSystemCmd.CMD_AUDIO_SETAVCATTR);
        // The five AVC fields are written as attack time, release time, threshold level, gain,
        // limiter level; getAvcAttr reads them back in this same order.
        request.writeInt(avcInfo.getAttackTime());
        request.writeInt(avcInfo.getReleaseTime());
        request.writeInt(avcInfo.getThresholdLevel());
        request.writeInt(avcInfo.getGain());
        request.writeInt(avcInfo.getLimiterLevel());

        // Only the status is used; the reply parcel stays unread for this setter.
        int ret = HitvManager.getInstance().invoke(request,reply);

        Log.i(TAG, "setAvcAttr, " + avcInfo + ret);
        request.recycle();
        reply.recycle();
        return ret;
    }

    //get AVCAttr;
    @Override
    public AVCInfo getAvcAttr() {

        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        /* write transact type */
        request.writeInt(EnumSystemCmd.CMD_AUDIO_GETAVCATTR);

        int ret  = HitvManager.getInstance().invoke(request,reply);
        // The fields are filled from the reply in the same five-field order setAvcAttr writes. The
        // reads do not depend on ret.
        AVCInfo info = new AVCInfo();
        info.setAttackTime(reply.readInt());
        info.setReleaseTime(reply.readInt());
        info.setThresholdLevel(reply.readInt());
        info.setGain(reply.readInt());
        info.setLimiterLevel(reply.readInt());

        Log.i(TAG, "getAvcAttr, " + info.toString() + retStatu(ret));
        request.recycle();
        reply.recycle();
        return info;

    }

    //dolby mode
    @Override
    public int setDolbyMode(int dolbymode) {
        // The Dolby mode goes across as a single int argument, and the status is returned
        // unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETDOLBYMODE,dolbymode);

        Log.i(TAG, "setDolbyMode, mode:" + dolbymode + retStatu(ret));
        return ret;
    }

    @Override
    public int getDolbyMode() {
         // The raw mode value from the command is returned with no error check.
         int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETDOLBYMODE);

        Log.i(TAG, "getDolbyMode, mode:" + ret);
        return ret;
    }

    //set audio Dev
    @Override
    public int setAudioDev(int AudioDev) {
    
        // The audio device is passed as one int and the status is returned unchanged.
        int ret = HitvManager.getInstance().excuteCommandSet(
                EnumSystemCmd.CMD_AUDIO_SETAUDIODEV,AudioDev);

        Log.i(TAG, "setAudioDev, AudioDev:" + AudioDev + retStatu(ret));
        return ret;
    }

    //get audio Dev
    @Override
    public int getAudioDev() {
        
        // The current device value is returned as the command reports it.
        int AudioDev = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETAUDIODEV);

        Log.i(TAG, "getAudioDev, AudioDev:" + AudioDev);
        return AudioDev;
    }

    // get audio stream info
    @Override
    public AudioStreamInfo getAudioStreamInfo() {
        Parcel request = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        /* write transact type */
        request.writeInt(EnumSystemCmd.CMD_AUDIO_GETAUDIOSTREAMINFO);
   
        int ret = HitvManager.getInstance().invoke(request,reply);
        AudioStreamInfo info = new AudioStreamInfo();
        // The reply is read as type first, then value; the order must match what the receiver
        // writes.
        info.setType(reply.readInt());
        info.setValue(reply.readInt());

        Log.i(TAG, "getAudioStreamInfo, " + info.toString() + retStatu(ret));

        request.recycle();
        reply.recycle();
        return info;
    }

    // be aware of getting Audio AutomaticAudioSwitching is true or false
    @Override
    public boolean isAutomaticAudioSwitchingEnabled() {
        // Auto-switching counts as on only when the command returns exactly 1.
        int ret = HitvManager.getInstance().excuteCommandGet(
               EnumSystemCmd.CMD_AUDIO_GETAUTOAUDIOSWITCHENABLE);

        boolean enable = true == (1 == ret);
        Log.i(TAG, "isAutomaticAudioSwitchingEnabled, enable:" + enable);
        return enable;
       
    }

    // set Audio AutomaticAudioSwitching enabled or disabled
    @Override
     public boolean setAutomaticAudioSwitchingEnabled(boolean bEnable) {
        // Unlike most setters here, this returns a boolean that is true only when the status is 0,
        // so the specific error code reaches the log but not the caller.
        int ret = HitvManager.getInstance().excuteCommandSet(
               EnumSystemCmd.CMD_AUDIO_SETAUTOAUDIOSWITCHENABLE,bEnable ? 1:0);
        Log.i(TAG, "setAutomaticAudioSwitchingEnabled, bEnable:" + bEnable + retStatu(ret));
        
        return ret == 0;

     }

    // be aware of getting AudioPathInternal is true or false
    @Override
    public boolean isAudioPathInternalEnabled() {
        // The internal audio path state is read through the speaker-path command; exactly 1 means
        // enabled.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETSPEAKERPATHENABLE);

        boolean enable = true == (1 == ret);
        Log.i(TAG, "isAudioPathInternalEnabled, enable:" + enable);
        return enable;
        
    }

     // set Audio AudioPathInternal enabled or disabled
     @Override
     public boolean setAudioPathInternalEnabled(boolean bEnable) {
        // The speaker-path command takes 1/0, and the boolean result is true only for status 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
            EnumSystemCmd.CMD_AUDIO_SETSPEAKERPATHENABLE,bEnable ? 1:0);
        Log.i(TAG, "setAudioPathInternalEnabled, bEnable:" + bEnable + retStatu(ret));
        
        return ret == 0;
     }

    // be aware of getting AudioLineOut is true or false
    @Override
    public boolean isAudioLineOutEnabled() {
        // Line-out counts as enabled only for a result of exactly 1.
        int ret = HitvManager.getInstance().excuteCommandGet(
                EnumSystemCmd.CMD_AUDIO_GETLINEOUTENABLE);

        boolean enable = true == (1 == ret);
        Log.i(TAG, "isAudioLineOutEnabled, enable:" + enable);
        return enable;
        
    }


    // set Audio lineOut enabled or disabled
    @Override
    public boolean setAudioLineOutEnabled(boolean bEnable) {
        // The status collapses to true for 0 and false otherwise; the raw code appears only in the
        // log.
        int ret = HitvManager.getInstance().excuteCommandSet(
               EnumSystemCmd.CMD_AUDIO_SETLINEOUTENABLE,bEnable ? 1:0);
        Log.i(TAG, "setAudioLineOutEnabled, bEnable:" + bEnable + retStatu(ret));
        
        return ret == 0;

    }


    // be aware of getting SPDIFOut is true or false
    @Override
    public boolean isSPDIFOutEnabled() {
        // The S/PDIF output state is read through its own command, separate from the S/PDIF enable
        // state in isSpdifEnable.
        int ret = HitvManager.getInstance().excuteCommandGet(
               EnumSystemCmd.CMD_AUDIO_GETSPDIFOUTENABLE);
        boolean enable = true == (1 == ret);
        Log.i(TAG, "isSPDIFOutEnabled, enable:" + enable);
        return enable;
 
    }

    // set Audio SPDIFOut enabled or disabled
    @Override
    public boolean setSPDIFOutEnabled(boolean bEnable) {
        // The S/PDIF output command takes 1/0, and the boolean result is true only for status 0.
        int ret = HitvManager.getInstance().excuteCommandSet(
               EnumSystemCmd.CMD_AUDIO_SETSPDIFOUTENABLE,bEnable ? 1:0);
        Log.i(TAG, "setSPDIFOutEnabled, bEnable:" + bEnable + retStatu(ret));
        
        return ret == 0;
     }

  }
