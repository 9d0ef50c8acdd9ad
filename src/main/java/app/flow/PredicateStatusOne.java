package app.flow;

public final class PredicateStatusOne implements io.reactivex.functions.Predicate {
    public static final PredicateStatusOne INSTANCE = new PredicateStatusOne();
    @Override
    public final boolean test(Object value) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) value;
        // Accepts only pairs whose index is 1; every other index is rejected.
        return statsPair.index == 1;
    }
}
