/*
 * Builds the Views chart from a StatsPair: its views map is copied into a new TreeMap, so
 * buildChart receives the entries sorted by key.
 */
package app.flow;

import java.util.TreeMap;

public final class ViewsStatsMapper implements io.reactivex.functions.Function {
    public final StatsViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) value;
        return viewModel.buildChart(new TreeMap<>(statsPair.stats.views), "Views");
    }

    public ViewsStatsMapper(StatsViewModel statsViewModel) {
        this.viewModel = statsViewModel;
    }
}
