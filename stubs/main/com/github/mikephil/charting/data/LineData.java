// Stand-in for MPAndroidChart's LineData (not served by any registry here): the line series of a
// chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;

    public LineData(List<LineDataSet> dataSets) {
        mDataSets = dataSets;
    }
}
