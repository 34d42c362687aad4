// Stand-in for MPAndroidChart's XAxis (not served by any registry here): keeps the formatter
// that labels the x values.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {
    private ValueFormatter mValueFormatter;

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
