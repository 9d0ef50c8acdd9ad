/*
 * Shared stateless filter on StatsViewModel pairs; the raw Object is cast, so any other type
 * throws ClassCastException.
 */
package app.flow;

public final class ClicksTabPredicate implements io.reactivex.functions.Predicate {
    public static final ClicksTabPredicate INSTANCE = new ClicksTabPredicate();
    @Override
    public final boolean test(Object value) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) value;
        // Accepts only pairs whose index is 1; every other index is rejected.
        return statsPair.index == 1;
    }
}
