package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's Legend (the library is not served here): the bar chart's
 * legend, the data's label beside its colour.
 */
public class Legend extends ComponentBase {
}
