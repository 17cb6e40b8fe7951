// Stand-in for MPAndroidChart (not served by any Maven registry here): a chart that draws each bar entry
// as a bar 0.85 x units wide centred on its x, from 0 to its value. animateXY draws the first phaseX part of the
// bars and scales the values by phaseY.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return BAR_WIDTH / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (IBarDataSet set : getData().getDataSets()) {
            int count = (int) Math.ceil(set.getEntries().size() * phaseX);
            for (BarEntry e : set.getEntries().subList(0, count)) {
                float y = e.getY() * phaseY;
                float zero = toPixelY(0f), top = toPixelY(y);
                paint.setPathEffect(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(toPixelX(e.getX() - BAR_WIDTH / 2f), Math.min(zero, top),
                        toPixelX(e.getX() + BAR_WIDTH / 2f), Math.max(zero, top), paint);
                drawValue(canvas, set, e.getY(), toPixelX(e.getX()), Math.min(zero, top));
            }
        }
    }
}
