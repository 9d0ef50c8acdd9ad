package app.flow;

public final class PredicateStatusOne implements io.reactivex.functions.Predicate {
    public static final PredicateStatusOne INSTANCE = new PredicateStatusOne();
    @Override
    public final boolean test(Object obj) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) obj;
        // Accepts only pairs whose index is 1; every other index is rejected.
        return statsPair.index == 1;
    }
}
