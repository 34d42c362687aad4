/*
 * Declares factory-level hardware tuning and test hooks that a subclass must implement. They cover
 * per-source picture gains, color temperature and picture-mode parameters, ADC calibration, EDID
 * updates from a file path, and drive current and spread settings for the panel, VBO, LVDS, DDR,
 * eMMC, GMAC and USB3 links. They also cover power-on and suspend behavior, UART data transfer and
 * an external chip upgrade. Values mostly travel as int through get/set pairs. Per-source methods
 * take the source as their first argument, and structured settings pass as value objects from the
 * vo package. Feature flags usually pair an enableX(boolean) that returns int with an isX that
 * returns boolean.
 */
package com.selnelor.android.tvapi;

import com.selnelor.android.tvapi.vo.ADCCalibrationInfo;
import com.selnelor.android.tvapi.vo.ADCGainOffsetScope;
import com.selnelor.android.tvapi.vo.AcmGainInfo;
import com.selnelor.android.tvapi.vo.ColorTempInfo;
import com.selnelor.android.tvapi.vo.DciGainInfo;
import com.selnelor.android.tvapi.vo.NLAPointInfo;
import com.selnelor.android.tvapi.vo.PicModeInfo;
import com.selnelor.android.tvapi.vo.RectInfo;
import com.selnelor.android.tvapi.vo.SharpGainInfo;

public abstract class Factory
{
    /**
     * getNLAPoint and setNLAPoint are addressed by the same index, and the setter takes an
     * NLAPointInfo for that index.
     */
    public abstract NLAPointInfo getNLAPoint(int index);

    public abstract int setNLAPoint(int index, NLAPointInfo nlaPoint);
    
    public abstract int getNLAItem();

    public abstract int setNLAItem(int nla_item);
    
    /**
     * The source argument picks the input whose gain is set. The getter takes only the source, and
     * the hue, NR and saturation gains follow the same pattern.
     */
    public abstract int setBriGain(int source, int bri_gain);

    public abstract int getBriGain(int source);

    public abstract int setHueGain(int source, int hue_gain);

    public abstract int getHueGain(int source);

    public abstract int setNrGain(int source, int nr_gain);

    public abstract int getNrGain(int source);

    public abstract int setSatGain(int source, int sat_gain);

    public abstract int getSatGain(int source);

    /**
     * ACM, DCI and sharpness gains are passed as whole value objects with no source argument,
     * unlike the brightness, hue, NR and saturation gains above.
     */
    public abstract AcmGainInfo getAcmGain();

    public abstract int setAcmGain(AcmGainInfo mInfo);

    public abstract DciGainInfo getDciGain();

    public abstract int setDciGain(DciGainInfo mInfo);

    public abstract int getGamma();

    public abstract int setGamma(int gamma);

    public abstract SharpGainInfo getSharpGain();

    public abstract int setSharpGain(SharpGainInfo mInfo);

    public abstract int autoCalibration();

    /**
     * getADCGainOffset and setADCGainOffset are keyed by source and exchange an
     * ADCCalibrationInfo. autoCalibration takes no source, and getADCGainOffsetScope returns a
     * separate ADCGainOffsetScope.
     */
    public abstract ADCCalibrationInfo getADCGainOffset(int source);

    public abstract int setADCGainOffset(int source, ADCCalibrationInfo mInfo);

    public abstract ADCGainOffsetScope getADCGainOffsetScope();

    public abstract String getMacAddress();

    public abstract int setMacAddress(String mac_address);

    /**
     * Takes a port index and a file path String, so the EDID data is named by a path rather than
     * passed in memory; updateVGAEdid has the same shape.
     */
    public abstract int updateHDMIEdid(int port, String path);

    public abstract int updateVGAEdid(int port, String path);

    public abstract int getVBODrvCur();

    public abstract int setVBODrvCur(int drv_cur);

    public abstract int getVBOEmphasis();

    public abstract int setVBOEmphasis(int emphasis);

    public abstract int getVBOSpreadFreq();

    public abstract int setVBOSpreadFreq(int freq);

    public abstract int getVBOSpreadRadio();

    public abstract int setVBOSpreadRadio(int range);

    public abstract int getPanelDrvCurrent();

    public abstract int setPanelDrvCurrent(int value);

    public abstract int getPanelEmphasis();

    public abstract int setPanelEmphasis(int value);

    public abstract int getPanelSpreadFreq();

    public abstract int setPanelSpreadFreq(int value);

    public abstract int getPanelSpreadRatio();

    public abstract int setPanelSpreadRatio(int value);

    public abstract int getPanelFlipMirror();

    public abstract int setPanelFlipMirror(int value);

    public abstract int getPanelComVoltage();

    public abstract int setPanelComVoltage(int value);

    public abstract int getDdrSpreadFreq();

    public abstract int setDdrSpreadFreq(int value);

    public abstract int getDdrSpreadRatio();

    public abstract int setDdrSpreadRatio(int value);

    public abstract int getEmmcSpreadFreq();

    public abstract int setEmmcSpreadFreq(int value);

    public abstract int getEmmcSpreadRatio();

    public abstract int setEmmcSpreadRatio(int value);

    public abstract int getGmacSpreadFreq();

    public abstract int setGmacSpreadFreq(int value);

    public abstract int getGmacSpreadRadio();

    public abstract int setGmacSpreadRadio(int value);

    public abstract int getUSB3DrvCur();

    public abstract int setUSB3DrvCur(int value);

    public abstract int getGmacDrvCur();

    public abstract int setGmacDrvCur(int value);

    public abstract int getUSB3SpreadFreq();

    public abstract int setUSB3SpreadFreq(int value);

    public abstract int getUSB3SpreadRadio();

    public abstract int setUSB3SpreadRadio(int value);

    /**
     * getColorTemp and setColorTemp are keyed by source and exchange a ColorTempInfo.
     */
    public abstract ColorTempInfo getColorTemp(int source);

    public abstract int setColorTemp(int source, ColorTempInfo mInfo);

    /**
     * Takes the same source and ColorTempInfo as setColorTemp but is a separate call, and it
     * returns an int.
     */
    public abstract int saveColorTemp2All(int source, ColorTempInfo mInfo);

    public abstract PicModeInfo getPicModePara(int source);

    public abstract int setPicModePara(int source, PicModeInfo mInfo);

    public abstract int getTestPattern();

    public abstract int setTestPattern(int index);

    public abstract int getSinkDelay();

    public abstract int setSinkDelay(int Value);

    /**
     * The mode argument keys the delay, and setAudioOutputDelay takes the same mode followed by
     * the value.
     */
    public abstract int getAudioOutputDelay(int mode);

    public abstract int setAudioOutputDelay(int mode, int value);

    public abstract int getPoweronMode();

    public abstract int setPoweronMode(int value);

    public abstract int getPowerMusicVol();

    public abstract int setPowerMusicVol(int value);

    public abstract RectInfo getOverscan();

    public abstract int setOverscan(RectInfo mInfo);

    public abstract int getSuspendMode();

    public abstract int setSuspendMode(int value);

    public abstract int getPowerMusicNo();

    public abstract int setPowerMusicNo(int mNo);

    public abstract int enableAef(boolean enable);

    public abstract int enableUart(boolean enable);

    public abstract int getWindowRotation();

    public abstract int setWindowRotation(int value);

    public abstract boolean isUartEnable();

    public abstract int enableWdt(boolean enable);

    public abstract boolean isWdtEnable();

    public abstract int enableTvdPedestal(boolean enable);

    public abstract boolean isTvdPedestalEnable();

    /**
     * getPanelDescription and getPanelIndex return arrays, while setPanelIndex takes a single int.
     * CusEx also declares cusGetPanelIndex and cusSetPanelIndex with single int values.
     */
    public abstract String[] getPanelDescription();

    public abstract String getPanelBinVersionInfo();

    public abstract int[] getPanelIndex();

    public abstract int setPanelIndex(int uIndex);

    public abstract int setTunerBandwidth(int bandwidth);

    public abstract int getTunerBandwidth();

    public abstract int resetNVM();

    public abstract int getATVIniChn();

    public abstract int setATVIniChn(int isValue);

    public abstract int enablePLL(boolean enable);

    public abstract int enableVDAC(boolean enable);

    public abstract boolean isPLLEnable();

    public abstract boolean isVDACEnable();

    public abstract int enableVBOClk(boolean enable);

    public abstract int enableI2C(int portNum, boolean enable);

    public abstract int enableLvdsSpread(boolean enable);

    public abstract int enableEmmcSpread(boolean enable);

    public abstract int enablePanelSpread(boolean enable);

    public abstract int enableDdrSpread(boolean enable);

    public abstract int enableLvds(boolean enable);

    public abstract int enableGmacClk(boolean enable);

    public abstract int enableCiClk(boolean enable);

    public abstract int enableGmacSpread(boolean enable);

    public abstract int enablePowerMusic(boolean enable);

    /**
     * This flag is passed as an int named enable, unlike the boolean enable flags around it, and
     * getOverModulation returns an int.
     */
    public abstract int setOverModulation(int enable);

    public abstract int getOverModulation();

    public abstract boolean isGmacSpreadEnable();

    public abstract boolean isAgingModeEnable();

    public abstract boolean isVBOClkEnable();

    public abstract boolean isLvdsEnable();

    public abstract boolean isEmmcSpreadEnable();

    public abstract boolean isLvdsSpreadEnable();

    /**
     * The I2C flag is addressed by portNum in both enableI2C and isI2CEnable.
     */
    public abstract boolean isI2CEnable(int portNum);

    public abstract int enableVBOSpread(boolean enable);

    public abstract boolean isVBOSpreadEnable();

    public abstract boolean isCiClkEnable();

    public abstract boolean isGmacClkEnable();

    public abstract boolean isPanelSpreadEnable();

    public abstract boolean isDdrSpreadEnable();

    public abstract boolean isUSB3SpreadEnable();

    public abstract boolean isPowerMusicEnable();

    public abstract int enableAgingMode(boolean enable);

    public abstract int enableUSB3Spread(boolean enable);

    public abstract int getMplusMode();

    public abstract int setMplusMode(int value);

    public abstract int getWolMode();

    public abstract int setWolMode(int value);

    public abstract int getFrequencyOffset();

    public abstract int setFrequencyOffset(int value);

    public abstract int getLvdsSpreadFreq();

    public abstract int setLvdsSpreadFreq(int value);

    public abstract int getLvdsSpreadRatio();

    public abstract int setLvdsSpreadRatio(int value);

    /**
     * The caller owns the byte buffer and passes its length separately, and the call returns an
     * int. setUartData takes the same buffer-and-length shape.
     */
    public abstract int getUartData(byte[] uartData, int length);

    public abstract int setUartData(byte[] uartData, int length);

    public abstract int getUartVgaDdcMode();

    public abstract int setUartVgaDdcMode(int mode);

    public abstract int getLvdsDrvCurrent();

    public abstract int setLvdsDrvCurrent(int value);

    public abstract int getLvdsComVoltage();

    public abstract int setLvdsComVoltage(int value);

    public abstract int getEDIDType();

    public abstract int setEDIDType(int value);

    public abstract int getAVCThreshold();

    public abstract int setAVCThreshold(int value);

    public abstract int getCtiGain();

    public abstract int setCtiGain(int value);

    public abstract int getNRThreshold();

    public abstract int setNRThreshold(int value);

    /**
     * Takes a file-descriptor int and a path String together with a mode, and returns an int
     * result.
     */
    public abstract int upgradeExtChip(int fd, String path, int mode);
}
