package com.selnelor.android.tvapi.vo;

/**
 * Sharpness gain values. Named only in the Factory and HdmiCEC signatures.
 */
public class SharpGainInfo {
}
