package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's AxisBase (the library is not served here): the switches
 * shared by the chart's axes.
 */
public class AxisBase extends ComponentBase {

    /** drawGridLines */
    public boolean q = true;

    /** drawAxisLine */
    public boolean r = true;
}
