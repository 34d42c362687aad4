// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served by any registry here): keeps
// the labels of x values 0, 1, 2, ... in order.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }
}
