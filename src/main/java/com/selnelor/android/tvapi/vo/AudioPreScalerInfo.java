/*
 * Keeps a prescaler gain as two separate ints, given at construction and changeable by setters;
 * the class never combines them. new AudioPreScalerInfo(3, 5) prints as "AudioPreScalerInfo
 * [IntegerGain=3, DecimalGain=5]".
 */
package com.selnelor.android.tvapi.vo;

/**
 * Prescaler gain of one audio channel: an integer part and a decimal part.
 */
public class AudioPreScalerInfo {
    private int integerGain;
    private int decimalGain;

    public AudioPreScalerInfo(int integerGain, int decimalGain) {
        this.integerGain = integerGain;
        this.decimalGain = decimalGain;
    }

    public int getIntegerGain() {
        return integerGain;
    }

    public void setIntegerGain(int integerGain) {
        this.integerGain = integerGain;
    }

    public int getDecimalGain() {
        return decimalGain;
    }

    public void setDecimalGain(int decimalGain) {
        this.decimalGain = decimalGain;
    }

    @Override
    public String toString() {
        return "AudioPreScalerInfo [IntegerGain=" + integerGain + ", DecimalGain=" + decimalGain + "]";
    }
}
