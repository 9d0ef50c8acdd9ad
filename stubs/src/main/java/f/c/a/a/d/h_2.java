package f.c.a.a.d;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Own replacement for MPAndroidChart's XAxis (renamed f.c.a.a.d.h_2; the library is not served
 * here): the bar chart's label axis.
 */
public class h_2 extends AxisBase {

    /** XAxisPosition */
    public enum a {
        TOP, BOTTOM
    }

    /** position */
    public a B = a.TOP;
}
