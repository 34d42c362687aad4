package com.selnelor.android.tvapi.vo;

/**
 * A rectangle in x, y, w, h order, as the window and active-area calls send and read it.
 */
public class RectInfo {
    private int x;
    private int y;
    private int w;
    private int h;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    @Override
    public String toString() {
        return "RectInfo [X=" + x + ", Y=" + y + ", W=" + w + ", H=" + h + "]";
    }
}
