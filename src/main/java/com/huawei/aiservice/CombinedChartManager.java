/*
 * Turns lists of floats into a combined bar-and-line chart on the chart passed in. Each public
 * method builds entries with the list index as x, wraps them into one BarData and one LineData,
 * and hands both to showData. showData installs the x labels and replaces the chart's data. Calls
 * do not accumulate: each one replaces what the chart shows.
 */
package com.huawei.aiservice;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the overlay's CombinedChart with one bar series and one or more line series, all on the
 * same x values: value i is drawn at x = i and labelled with the i-th x axis string.
 */
public class CombinedChartManager {
    /**
     * The chart is fixed at construction, and every show call replaces all of its data.
     */
    private CombinedChart mCombinedChart;

    public CombinedChartManager(CombinedChart combinedChart) {
        mCombinedChart = combinedChart;
    }

    /**
     * One bar series and one line series.
     */
    public void showCombinedChart(List<String> xAxisValues, List<Float> barChartY, List<Float> lineChartY,
                                  String barName, String lineName, int barColor, int lineColor) {
        List<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(getLineDataSet(lineChartY, lineName, lineColor));
        showData(xAxisValues, getBarData(barChartY, barName, barColor), new LineData(lineDataSets));
    }

    /**
     * One bar series and several line series; lineChartYs, lineNames and lineColors are parallel.
     */
    public void showCombinedChart(List<String> xAxisValues, List<Float> barChartY, List<List<Float>> lineChartYs,
                                  String barName, List<String> lineNames, int barColor, List<Integer> lineColors) {
        List<LineDataSet> lineDataSets = new ArrayList<>();
        // The loop follows lineChartYs.size(): lineNames and lineColors need at least that many
        // entries or get throws, and any extras are ignored.
        for (int i = 0; i < lineChartYs.size(); i++) {
            lineDataSets.add(getLineDataSet(lineChartYs.get(i), lineNames.get(i), lineColors.get(i)));
        }
        showData(xAxisValues, getBarData(barChartY, barName, barColor), new LineData(lineDataSets));
    }

    private BarData getBarData(List<Float> barChartY, String barName, int barColor) {
        List<BarEntry> entries = new ArrayList<>();
        // The index becomes x, so [3.5, 7.0] gives bars at (0, 3.5) and (1, 7.0); series of
        // unequal length simply end at different x.
        for (int i = 0; i < barChartY.size(); i++) {
            entries.add(new BarEntry(i, barChartY.get(i)));
        }
        BarDataSet barDataSet = new BarDataSet(entries, barName);
        barDataSet.setColor(barColor);
        return new BarData(barDataSet);
    }

    private LineDataSet getLineDataSet(List<Float> lineChartY, String lineName, int lineColor) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < lineChartY.size(); i++) {
            entries.add(new Entry(i, lineChartY.get(i)));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, lineName);
        lineDataSet.setColor(lineColor);
        return lineDataSet;
    }

    private void showData(List<String> xAxisValues, BarData barData, LineData lineData) {
        // Labels are looked up by x as an index into xAxisValues, so label i sits under the values
        // at x = i.
        mCombinedChart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisValues));
        CombinedData combinedData = new CombinedData();
        // CombinedData keeps bar and line data in separate slots, so the second setData adds the
        // lines without dropping the bars.
        combinedData.setData(barData);
        combinedData.setData(lineData);
        mCombinedChart.setData(combinedData);
        // invalidate makes the chart redraw with the new data.
        mCombinedChart.invalidate();
    }
}
