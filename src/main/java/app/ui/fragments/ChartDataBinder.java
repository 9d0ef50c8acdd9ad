/*
 * Sets each emitted BarData on the analyze fragment's chart and calls invalidate so it redraws.
 * The chart field is assigned in onCreateView before this is subscribed.
 */
package app.ui.fragments;

public final class ChartDataBinder implements io.reactivex.functions.Consumer {
    public final AnalyzeFragment fragment;

    public ChartDataBinder(AnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final com.github.mikephil.charting.data.BarData data = (com.github.mikephil.charting.data.BarData) obj;

        fragment.chart.setData(data);
        fragment.chart.invalidate();
    }
}
