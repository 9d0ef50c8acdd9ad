package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's ComponentBase (the library is not served here): the
 * switch shared by the chart's legend and axes.
 */
public class ComponentBase {

    /** enabled: the component is drawn */
    public boolean a_4 = true;
}
