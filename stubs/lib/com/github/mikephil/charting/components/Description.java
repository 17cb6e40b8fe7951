// Stand-in for MPAndroidChart (not served by any Maven registry here): the text a chart writes in
// its lower right corner, with its size in dp.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private float textSize = 8f;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }
}
