/*
 * Computes the next page number from a pair of the current page and a flag.
 */
package app.flow;

import android.util.Pair;

import timber.log.Timber;

public final class PageIncrementer implements io.reactivex.functions.Function<Pair<Integer, Boolean>, Integer> {
    public static final PageIncrementer INSTANCE = new PageIncrementer();

    @Override
    public Integer apply(Pair<Integer, Boolean> state) {
        int page = state.first;

        // Page 1 always advances; other pages advance only when the flag is true. So (1,false)
        // gives 2, (3,true) gives 4 and (3,false) stays 3.
        if (page == 1 || state.second) {
            page += 1;
            Timber.d("incrementing page to: %s", page);
        } else {
            Timber.d("loading the same page: %s", page);
        }
        return page;
    }
}
