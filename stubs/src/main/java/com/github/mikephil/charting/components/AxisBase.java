package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's AxisBase (the library is not served here): the switches
 * shared by the chart's axes.
 */
public class AxisBase extends ComponentBase {

    private boolean drawGridLines = true;

    private boolean drawAxisLine = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }
}
