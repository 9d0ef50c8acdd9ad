/*
 * Does the same as the chart-click binder: the emitted BarData goes onto the fragment's chart, and
 * invalidate forces a redraw. Any other value fails the cast.
 */
package app.ui.fragments;

public final class ChartDataRefresher implements io.reactivex.functions.Consumer {
    public final AnalyzeFragment fragment;

    public ChartDataRefresher(AnalyzeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        final com.github.mikephil.charting.data.BarData data = (com.github.mikephil.charting.data.BarData) obj;

        fragment.chart.setData(data);
        fragment.chart.invalidate();
    }
}
