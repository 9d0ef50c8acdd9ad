/*
 * Maps a Stats object to its media field, returning that same reference.
 */
package app.flow;

import com.raldetec.renroto.models.Stats;

public final class StatsMediaMapper implements io.reactivex.functions.Function {
    public static final StatsMediaMapper INSTANCE = new StatsMediaMapper();
    @Override
    public final Object apply(Object value) {
        Stats stats = (Stats) value;
        return stats.media;
    }
}
