// Stand-in for MPAndroidChart (not served by any Maven registry here): the left axis of a chart: a
// fixed minimum/maximum when set (else taken from the data, widened by spaceBottom/spaceTop percent of
// the range), and its limit lines.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class YAxis {
    private Float axisMinimum;
    private Float axisMaximum;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private final List<LimitLine> limitLines = new ArrayList<>();

    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public boolean isAxisMinCustom() { return axisMinimum != null; }
    public float getAxisMaximum() { return axisMaximum == null ? 0f : axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }
    public boolean isAxisMaxCustom() { return axisMaximum != null; }
    public float getSpaceTop() { return spaceTop; }
    public void setSpaceTop(float percent) { this.spaceTop = percent; }
    public float getSpaceBottom() { return spaceBottom; }
    public void setSpaceBottom(float percent) { this.spaceBottom = percent; }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public void addLimitLine(LimitLine line) { limitLines.add(line); }
}
