package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * Own replacement for MPAndroidChart's BarChart (the library is not served here): a View that
 * draws its data's bars plainly on a Canvas, with the x labels, the axes and the legend that are
 * switched on. It has no touch gestures, so dragging, scaling and zooming never happen.
 */
public class BarChart extends View {

    private static final int BAR_COLOR = Color.rgb(140, 234, 255);

    private final Legend legend = new Legend();

    private final XAxis xAxis = new XAxis();

    private final YAxis axisLeft = new YAxis();

    private final YAxis axisRight = new YAxis();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String description;

    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * In this stub the drag, scale, pinch-zoom and double-tap setters ignore their argument. In
     * MPAndroidChart they switch the chart's touch gestures on or off.
     */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize();
        paint.setColor(Color.DKGRAY);
        if (data == null || data.values.isEmpty()) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float max = 0;
        for (float value : data.values) {
            max = Math.max(max, value);
        }
        String maxLabel = String.valueOf(Math.round(max));
        float labelWidth = paint.measureText(maxLabel) + text / 2;
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : 0);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : 0);
        float top = getPaddingTop() + (xAxis.isEnabled() && labelsOnTop ? text * 1.5f : text / 2);
        float bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() && !labelsOnTop ? text * 1.5f : 0) - (legend.isEnabled() ? text * 1.5f : 0);
        float slot = (right - left) / data.values.size();

        // y axes: axis line, a grid line at the highest value, and the labels 0 and the highest value
        paint.setColor(Color.LTGRAY);
        // This stub gives each enabled y axis only two labels, 0 and the rounded highest value,
        // and one grid line at the top. MPAndroidChart spreads several labels and grid lines over
        // the axis range.
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            float x = axis == axisLeft ? left : right;
            if (axis.isDrawAxisLineEnabled()) {
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(left, top, right, top, paint);
            }
            paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float labelX = axis == axisLeft ? x - text / 4 : x + text / 4;
            canvas.drawText(maxLabel, labelX, top + text / 2, paint);
            canvas.drawText("0", labelX, bottom, paint);
        }

        // bars, each with its x label and its grid line
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.values.size(); i++) {
            float centre = left + slot * (i + 0.5f);
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(centre, top, centre, bottom, paint);
            }
            // This stub fills every bar with the fixed BAR_COLOR. MPAndroidChart takes the bar
            // colour from the data set.
            paint.setColor(BAR_COLOR);
            float barTop = max > 0 ? bottom - (bottom - top) * data.values.get(i) / max : bottom;
            canvas.drawRect(centre - slot * 0.425f, barTop, centre + slot * 0.425f, bottom, paint);
            if (xAxis.isEnabled()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(data.xLabels.get(i), centre, labelsOnTop ? top - text / 2 : bottom + text * 1.2f, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawLine(left, labelsOnTop ? top : bottom, right, labelsOnTop ? top : bottom, paint);
        }

        // legend at the bottom left, description at the bottom right
        float baseline = getHeight() - getPaddingBottom() - text / 4;
        if (legend.isEnabled()) {
            paint.setColor(BAR_COLOR);
            canvas.drawRect(getPaddingLeft(), baseline - text * 0.8f, getPaddingLeft() + text * 0.8f, baseline, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(data.label), getPaddingLeft() + text * 1.2f, baseline, paint);
        }
        if (description != null) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - getPaddingRight(), baseline, paint);
        }
    }
}
