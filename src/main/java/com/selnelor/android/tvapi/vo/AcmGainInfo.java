package com.selnelor.android.tvapi.vo;

/**
 * ACM gain values. Named only in the Factory and HdmiCEC signatures.
 */
public class AcmGainInfo {
}
