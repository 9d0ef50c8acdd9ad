package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Stats;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Statistics of the current identity: views or clicks per day as chart data, picked by the selected
 * tab (0 views, 1 clicks), and the per-photo list.
 */
public class StatsViewModel extends BaseViewModel {
    public final g.a.r.a<Integer> selectedTab = g.a.r.a.s(0);
    public final g.a.r.a<f.c.a.a.e.a> chartViews = new g.a.r.a<>();
    public final g.a.r.a<f.c.a.a.e.a> chartClicks = new g.a.r.a<>();
    public final g.a.r.a<List<Media>> mediaItems = new g.a.r.a<>();

    public StatsViewModel(RenroToApplication application) {
        super(application);
        // The stats of each valid current identity.
        g.a.r.a<Stats> stats = new g.a.r.a<>();
        this.disposables.c(this.application.syncManager.identityRelay.j(ValidIdentityFilter.INSTANCE).p((g.a.n.g_2<Identity, Object>) identity -> this.application.accountStore.getStats(identity.id)).m(g.a.l.b.a.a()).n((g.a.n.d_2<Stats>) stats::e, g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
        // Tab and stats pair up; index 0 charts the views, index 1 the clicks.
        g.a.e_2<StatsPair> pairs = g.a.e_2.g(this.selectedTab, stats, StatsPair::new);
        pairs.j(PredicateStatusZero.INSTANCE).l(new ViewsStatsMapper(this)).d(this.chartViews);
        pairs.j(PredicateStatusOne.INSTANCE).l((g.a.n.g_2<StatsPair, f.c.a.a.e.a>) pair -> buildChart(new TreeMap<>(pair.stats.clicks), "Clicks")).d(this.chartClicks);
        stats.l(StatsMediaMapper.INSTANCE).d(this.mediaItems);
    }

    /**
     * One bar per entry, in the map's order, under the given label.
     */
    public f.c.a.a.e.a buildChart(Map<String, Integer> values, String label) {
        return new f.c.a.a.e.a(values, label);
    }

    public static class StatsPair {
        public final int index;
        public final Stats stats;

        public StatsPair(int index, Stats stats) {
            this.index = index;
            this.stats = stats;
        }
    }
}
