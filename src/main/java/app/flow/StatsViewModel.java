/*
 * Turns the current identity's stats into bar-chart data for the views and clicks tabs, and into a
 * media list. Each identity on the media repository's relay that passes ValidIdentityFilter
 * triggers a getStats call. switchMapSingle drops a pending response when a newer identity
 * arrives. The stats reach a local subject on the main thread, and combineLatest pairs that
 * subject with the selected tab. Each tab predicate passes only its own index, so chartViews
 * updates only while tab 0 is selected and chartClicks only while tab 1 is.
 */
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
    /**
     * Starts at 0, so the views chart is built as soon as the first stats arrive, with no tab
     * event needed.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> selectedTab = io.reactivex.subjects.BehaviorSubject.createDefault(0);
    public final io.reactivex.subjects.BehaviorSubject<com.github.mikephil.charting.data.BarData> chartViews = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<com.github.mikephil.charting.data.BarData> chartClicks = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<List<Media>> mediaItems = io.reactivex.subjects.BehaviorSubject.create();

    public StatsViewModel(RenroToApplication application) {
        super(application);
        // The stats of each valid current identity.
        io.reactivex.subjects.BehaviorSubject<Stats> stats = io.reactivex.subjects.BehaviorSubject.create();
        // observeOn moves the stats to the main thread before they reach the subject, so every
        // stream derived from it emits there.
        this.disposables.add(this.application.mediaRepository.identityRelay.filter(ValidIdentityFilter.INSTANCE).switchMapSingle(identity -> this.application.apiClient.getStats(identity.id)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe((io.reactivex.functions.Consumer<Stats>) stats::onNext));
        // Tab and stats pair up; index 0 charts the views, index 1 the clicks.
        io.reactivex.Observable<StatsPair> pairs = io.reactivex.Observable.combineLatest(this.selectedTab, stats, StatsPair::new);
        pairs.filter(ViewsTabPredicate.INSTANCE).map(new ViewsStatsMapper(this)).subscribe(this.chartViews);
        // Copying the clicks into a TreeMap orders the bars by ascending key rather than by the
        // source map's order.
        pairs.filter(ClicksTabPredicate.INSTANCE).map((io.reactivex.functions.Function<StatsPair, com.github.mikephil.charting.data.BarData>) pair -> buildChart(new TreeMap<>(pair.stats.clicks), "Clicks")).subscribe(this.chartClicks);
        // The media list follows every stats emission, whatever tab is selected.
        stats.map(StatsMediaMapper.INSTANCE).subscribe(this.mediaItems);
    }

    /**
     * One bar per entry, in the map's order, under the given label.
     */
    public com.github.mikephil.charting.data.BarData buildChart(Map<String, Integer> values, String label) {
        return new com.github.mikephil.charting.data.BarData(values, label);
    }

    /**
     * Carries the tab index together with the stats, so the tab predicates can filter combined
     * emissions by index.
     */
    public static class StatsPair {
        public final int index;
        public final Stats stats;

        public StatsPair(int index, Stats stats) {
            this.index = index;
            this.stats = stats;
        }
    }
}
