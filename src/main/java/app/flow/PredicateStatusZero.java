package app.flow;

public final class PredicateStatusZero implements g.a.n.h_2 {
    public static final PredicateStatusZero INSTANCE = new PredicateStatusZero();
    @Override
    public final boolean a(Object obj) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) obj;
        // Accepts only index 0, the counterpart of PredicateStatusOne for index 1.
        return statsPair.index == 0;
    }
}
