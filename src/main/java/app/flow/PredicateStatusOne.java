package app.flow;

public final class PredicateStatusOne implements g.a.n.h_2 {
    public static final PredicateStatusOne INSTANCE = new PredicateStatusOne();
    @Override
    public final boolean a(Object obj) {
        StatsViewModel.StatsPair statsPair = (StatsViewModel.StatsPair) obj;
        // Accepts only pairs whose index is 1; every other index is rejected.
        return statsPair.index == 1;
    }
}
