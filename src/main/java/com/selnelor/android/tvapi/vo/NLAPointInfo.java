package com.selnelor.android.tvapi.vo;

/**
 * One point of the NLA curve. Named only in the Factory and HdmiCEC signatures.
 */
public class NLAPointInfo {
}
