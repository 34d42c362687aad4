/*
 * Holds one input-timing report: width, height, frame rate, the interlace and MHL flags, and the
 * HDMI-format, 3D-format and colour-space codes, each filled by its own setter. Only width and
 * height have getters, so toString is the only way to read the other six values.
 */
package com.selnelor.android.tvapi.vo;

/**
 * Input timing, read as eight ints in this field order from the middleware.
 */
public class TimingInfo {
    private int iWidth;
    private int iHeight;
    private int iFrame;
    private boolean bInterlace;
    private int iHDMIFmt;
    private int i3dFmt;
    private int iColorSpace;
    private boolean bMHL;

    public int getiWidth() {
        return iWidth;
    }

    public void setiWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getiHeight() {
        return iHeight;
    }

    public void setiHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public void setiFrame(int iFrame) {
        this.iFrame = iFrame;
    }

    public void setbInterlace(boolean bInterlace) {
        this.bInterlace = bInterlace;
    }

    public void setiHDMIFmt(int iHDMIFmt) {
        this.iHDMIFmt = iHDMIFmt;
    }

    public void setI3dFmt(int i3dFmt) {
        this.i3dFmt = i3dFmt;
    }

    public void setiColorSpace(int iColorSpace) {
        this.iColorSpace = iColorSpace;
    }

    public void setbMHL(boolean bMHL) {
        this.bMHL = bMHL;
    }

    /**
     * HitvManagerTest compares this string character for character, including the I3dFmt label, so
     * any change to names, order or spacing must be made there too.
     */
    @Override
    public String toString() {
        return "TimingInfo [iWidth=" + iWidth + ", iHeight=" + iHeight + ", iFrame=" + iFrame + ", bInterlace=" + bInterlace + ", iHDMIFmt=" + iHDMIFmt + ", I3dFmt=" + i3dFmt + ", iColorSpace=" + iColorSpace + ", bMHL=" + bMHL + "]";
    }
}
