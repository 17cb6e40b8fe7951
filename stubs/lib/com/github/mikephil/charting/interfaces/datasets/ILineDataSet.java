// Stand-in for MPAndroidChart (not served by any Maven registry here): a data set drawn as a line
// through its points, with circles on the points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();
    int getCircleColor();
    boolean isDrawCircleHoleEnabled();
}
