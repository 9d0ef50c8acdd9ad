package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Own replacement for MPAndroidChart's BarData (the library is not served here), with the members
 * the app uses: one labelled set of bars, a value and an x label for each bar.
 */
public class BarData {

    public final String label;

    public final List<String> xLabels = new ArrayList<String>();

    public final List<Float> values = new ArrayList<Float>();

    /** One bar for each entry of values, in the map's order: the key is its x label. */
    public BarData(Map<String, ? extends Number> values, String label) {
        this.label = label;
        for (Map.Entry<String, ? extends Number> entry : values.entrySet()) {
            this.xLabels.add(entry.getKey());
            this.values.add(entry.getValue().floatValue());
        }
    }
}
