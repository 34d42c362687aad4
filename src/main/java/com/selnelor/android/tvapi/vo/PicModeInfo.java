/*
 * Holds nine int picture settings for one mode. They are set all at once through the constructor,
 * read through getters, and changed one at a time through setters. Each setter returns the same
 * instance, so changes can be chained on one object. No value is checked against a range.
 */
package com.selnelor.android.tvapi.vo;

public class PicModeInfo {
    private int mBrightness;
    private int mContrast;
    private int mSaturation;
    private int mSharpness;
    private int mHue;
    private int mBacklight;
    private int mBacklightNormal;
    private int mNr;
    private int mColorTemp;

    /**
     * All nine parameters are ints, so passing them out of order still compiles and silently
     * stores values in the wrong fields. The order is brightness, contrast, saturation, sharpness,
     * hue, backlight, backlightNormal, nr, colorTemp.
     */
    public PicModeInfo(int brightness, int contrast, int saturation,int sharpness, int hue, int backlight, int backlightNormal, int nr,
            int colorTemp) {
        super();
        mBrightness = brightness;
        mContrast = contrast;
        mSaturation = saturation;
        mSharpness = sharpness;
        mHue = hue;
        mBacklight = backlight;
        mBacklightNormal = backlightNormal;
        mNr = nr;
        mColorTemp = colorTemp;
    }

    public int getBrightness() {
        return mBrightness;
    }

    public int getContrast() {
        return mContrast;
    }

    public int getSaturation() {
        return mSaturation;
    }

    public int getSharpness() {
        return mSharpness;
    }

    public int getHue() {
        return mHue;
    }

    public int getBacklight() {
        return mBacklight;
    }

    public int getBacklightNormal() {
        return mBacklightNormal;
    }

    public int getNr() {
        return mNr;
    }

    public int getColorTemp() {
        return mColorTemp;
    }

    /**
     * Returns this rather than a copy. For example, info.setBrightness(50).setContrast(60) changes
     * both fields on info itself.
     */
    public PicModeInfo setBrightness(int mBrightness) {
        this.mBrightness = mBrightness;
        return this;
    }

    public PicModeInfo setContrast(int mContrast) {
        this.mContrast = mContrast;
        return this;
    }

    public PicModeInfo setSaturation(int mSaturation) {
        this.mSaturation = mSaturation;
        return this;
    }

    public PicModeInfo setSharpness(int mSharpness) {
        this.mSharpness = mSharpness;
        return this;
    }

    public PicModeInfo setHue(int mHue) {
        this.mHue = mHue;
        return this;
    }

    public PicModeInfo setBacklight(int mBacklight) {
        this.mBacklight = mBacklight;
        return this;
    }

    /**
     * This writes mBacklightNormal, a field separate from mBacklight, so setting one leaves the
     * other unchanged.
     */
    public PicModeInfo setBacklightNormal(int backlightNormal) {
        this.mBacklightNormal = backlightNormal;
        return this;
    }

    public PicModeInfo setNr(int mNr) {
        this.mNr = mNr;
        return this;
    }

    public PicModeInfo setColorTemp(int mColorTemp) {
        this.mColorTemp = mColorTemp;
        return this;
    }

}
