// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting, not served by any
// registry here): a View that keeps the chart data and x axis it is given; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends View {
    private final XAxis mXAxis = new XAxis();
    private CombinedData mData;

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setData(CombinedData data) {
        mData = data;
    }
}
