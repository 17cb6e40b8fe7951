// Stand-in for MPAndroidChart (not served by any Maven registry here): what a chart reads from a data
// set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface IDataSet<T extends Entry> {
    List<T> getEntries();
    String getLabel();
    int getColor();
    float getValueTextSize();
    int getValueTextColor();
    boolean isDrawValuesEnabled();
}
