// Stand-in for MPAndroidChart's Entry (not served by any registry here): one (x, y) point.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }
}
