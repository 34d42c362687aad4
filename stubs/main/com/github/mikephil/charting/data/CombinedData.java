// Stand-in for MPAndroidChart's CombinedData (not served by any registry here): the bar and line
// data drawn together in one CombinedChart.
package com.github.mikephil.charting.data;

public class CombinedData {
    private BarData mBarData;
    private LineData mLineData;

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }
}
