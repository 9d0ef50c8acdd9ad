package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's YAxis (the library is not served here): a value axis of
 * the bar chart, at its left or right side.
 */
public class YAxis extends AxisBase {
}
