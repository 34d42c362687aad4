package com.selnelor.android.tvapi.vo;

/**
 * One device on the HDMI CEC bus. Named only in the Factory and HdmiCEC signatures.
 */
public class HdmiCecDeviceInfo {
}
