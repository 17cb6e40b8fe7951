// Stand-in for MPAndroidChart (not served by any Maven registry here): turns an axis value into the
// label the chart writes; by default the value itself.
package com.github.mikephil.charting.formatter;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.valueOf(value);
    }
}
