package com.selnelor.android.tvapi.vo;

/**
 * Range of the ADC gain and offset values. Named only in the Factory and HdmiCEC signatures.
 */
public class ADCGainOffsetScope {
}
