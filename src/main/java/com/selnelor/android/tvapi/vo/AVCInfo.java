/*
 * Holds the five automatic-volume-control values as plain ints with a getter and setter each, with
 * no range checks. With the example's values toString gives "AVCInfo [AttackTime=20,
 * ReleaseTime=300, ThresholdLevel=-24, Gain=6, LimiterLevel=-2]", the form printed for both the
 * set and the read values.
 */
package com.selnelor.android.tvapi.vo;

/**
 * Automatic volume control attributes, sent and read in this field order.
 */
public class AVCInfo {
    private int attackTime;
    private int releaseTime;
    private int thresholdLevel;
    private int gain;
    private int limiterLevel;

    public int getAttackTime() {
        return attackTime;
    }

    public void setAttackTime(int attackTime) {
        this.attackTime = attackTime;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getThresholdLevel() {
        return thresholdLevel;
    }

    public void setThresholdLevel(int thresholdLevel) {
        this.thresholdLevel = thresholdLevel;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public int getLimiterLevel() {
        return limiterLevel;
    }

    public void setLimiterLevel(int limiterLevel) {
        this.limiterLevel = limiterLevel;
    }

    @Override
    public String toString() {
        return "AVCInfo [AttackTime=" + attackTime + ", ReleaseTime=" + releaseTime + ", ThresholdLevel=" + thresholdLevel + ", Gain=" + gain + ", LimiterLevel=" + limiterLevel + "]";
    }
}
