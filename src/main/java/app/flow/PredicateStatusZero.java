package app.flow;

public final class PredicateStatusZero implements io.reactivex.functions.Predicate {
    public static final PredicateStatusZero INSTANCE = new PredicateStatusZero();
    @Override
    public final boolean test(Object value) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) value;
        // Accepts only index 0, the counterpart of ClicksTabPredicate for index 1.
        return statsPair.index == 0;
    }
}
