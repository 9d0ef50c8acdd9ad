package app.flow;

public final class PredicateStatusZero implements io.reactivex.functions.Predicate {
    public static final PredicateStatusZero INSTANCE = new PredicateStatusZero();
    @Override
    public final boolean test(Object obj) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) obj;
        // Accepts only index 0, the counterpart of PredicateStatusOne for index 1.
        return statsPair.index == 0;
    }
}
