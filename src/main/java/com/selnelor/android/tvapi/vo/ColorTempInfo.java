package com.selnelor.android.tvapi.vo;

/**
 * Colour temperature values of one source. Named only in the Factory and HdmiCEC signatures.
 */
public class ColorTempInfo {
}
