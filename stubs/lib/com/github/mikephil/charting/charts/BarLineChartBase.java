// Stand-in for MPAndroidChart (not served by any Maven registry here): the common part of LineChart and
// BarChart. A View that keeps its data, axes and description and draws them with Canvas: grid and left
// axis labels, limit lines, x labels, a legend and the description; the subclass draws the entries.
// The visible x window (setVisibleXRange, moveViewToX) and animateXY (phases from 0 to 1) are kept here.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<?>>> extends View {
    private T data;
    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private float visibleXMin = 0f;
    private float visibleXMax = Float.MAX_VALUE;
    private Float viewLeftX;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF content = new RectF();
    // The x window and y range of the last draw, for toPixelX/toPixelY.
    protected float left, right, bottom, top;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return data; }
    public void setData(T data) { this.data = data; invalidate(); }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXMin = minXRange;
        visibleXMax = maxXRange;
    }

    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX,
            Easing.EasingOption easingY) {
        animatePhase(durationMillisX, true);
        animatePhase(durationMillisY, false);
    }

    private void animatePhase(int duration, final boolean isX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            if (isX) phaseX = (float) a.getAnimatedValue(); else phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected float toPixelX(float x) {
        return content.left + (x - left) / (right - left) * content.width();
    }

    protected float toPixelY(float y) {
        return content.bottom - (y - bottom) / (top - bottom) * content.height();
    }

    // Extra x room on each side of the data (bars need half a bar width).
    protected abstract float xPadding();

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float[] b = data == null ? null : data.getBounds();
        if (b == null) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12f));
            canvas.drawText("No chart data available.", dp(8f), getHeight() / 2f, paint);
            return;
        }
        float xLabelSize = dp(xAxis.getTextSize());
        content.set(dp(36f), dp(8f), getWidth() - dp(24f),
                getHeight() - xLabelSize - dp(xAxis.getYOffset()) - dp(24f));

        // x window: all the data, cut to the visible range and placed at moveViewToX.
        float dataLeft = b[0] - xPadding(), dataRight = b[1] + xPadding();
        float span = Math.max(Math.min(dataRight - dataLeft, visibleXMax), visibleXMin);
        if (span <= 0f) span = 1f;
        float start = viewLeftX == null ? dataLeft : viewLeftX;
        left = Math.max(dataLeft, Math.min(start, dataRight - span));
        right = left + span;

        // y range: the fixed axis bounds, else the data (from 0) widened by the space percentages
        // (below only when there are negative values).
        float yMin = Math.min(0f, b[2]), yMax = b[3];
        float range = Math.max(yMax - yMin, 1f);
        bottom = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum()
                : yMin < 0f ? yMin - range * axisLeft.getSpaceBottom() / 100f : 0f;
        top = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : yMax + range * axisLeft.getSpaceTop() / 100f;
        if (top <= bottom) top = bottom + 1f;

        // grid and left axis labels
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1f);
        paint.setTextSize(dp(10f));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= 5; i++) {
            float v = bottom + (top - bottom) * i / 5f;
            float y = toPixelY(v);
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(new ValueFormatter().getFormattedValue(Math.round(v * 10f) / 10f),
                    content.left - dp(4f), y + dp(3f), paint);
        }

        // x labels, one per whole x value in the window
        ValueFormatter formatter = xAxis.getValueFormatter() == null ? new ValueFormatter() : xAxis.getValueFormatter();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(xLabelSize);
        float labelY = content.bottom + dp(xAxis.getYOffset()) + xLabelSize;
        for (int x = (int) Math.ceil(left); x <= right; x++) {
            canvas.drawText(formatter.getFormattedValue(x), toPixelX(x), labelY, paint);
        }

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();

        // limit lines of the left axis
        paint.setTextAlign(Paint.Align.LEFT);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = toPixelY(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(line.getTextSize()));
            canvas.drawText(line.getLabel() == null ? "" : line.getLabel(), content.left + dp(4f), y - dp(4f), paint);
        }

        // legend (bottom left) and description (bottom right)
        paint.setTextSize(dp(10f));
        float legendY = getHeight() - dp(6f);
        float lx = dp(8f);
        for (IDataSet<?> set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(lx, legendY - dp(8f), lx + dp(8f), legendY, paint);
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, lx + dp(12f), legendY, paint);
            lx += dp(24f) + paint.measureText(label);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(dp(description.getTextSize()));
        canvas.drawText(description.getText() == null ? "" : description.getText(), getWidth() - dp(8f), legendY, paint);
    }

    // The value of an entry written above its point, when its data set asks for it.
    protected void drawValue(Canvas canvas, IDataSet<?> set, float value, float px, float py) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(dp(set.getValueTextSize()));
        canvas.drawText(new ValueFormatter().getFormattedValue(value), px, py - dp(4f), paint);
    }
}
