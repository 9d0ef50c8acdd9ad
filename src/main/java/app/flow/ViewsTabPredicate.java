/*
 * A raw predicate that keeps only the views-tab pairs from the stats view model's combined stream.
 */
package app.flow;

public final class ViewsTabPredicate implements io.reactivex.functions.Predicate {
    public static final ViewsTabPredicate INSTANCE = new ViewsTabPredicate();
    @Override
    public final boolean test(Object value) {
        // Any value other than a StatsPair throws here.
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) value;
        // Accepts only index 0, the counterpart of ClicksTabPredicate for index 1.
        return statsPair.index == 0;
    }
}
