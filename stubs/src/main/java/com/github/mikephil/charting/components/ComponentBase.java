package com.github.mikephil.charting.components;

/**
 * Own replacement for MPAndroidChart's ComponentBase (the library is not served here): the
 * switch shared by the chart's legend and axes.
 */
public class ComponentBase {

    private boolean enabled = true;

    /** Whether the component is drawn. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
