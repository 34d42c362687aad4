package com.selnelor.android.tvapi.vo;

/**
 * ADC calibration values of one source. Named only in the Factory and HdmiCEC signatures.
 */
public class ADCCalibrationInfo {
}
