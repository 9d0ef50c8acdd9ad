package app.flow;

import android.util.Pair;

import m.a.a;

public final class PageIncrementer implements io.reactivex.functions.Function<Pair<Integer, Boolean>, Integer> {
    public static final PageIncrementer INSTANCE = new PageIncrementer();

    @Override
    public Integer apply(Pair<Integer, Boolean> p) {
        int page = p.first;

        if (page == 1 || p.second) {
            page += 1;
            a.a("incrementing page to: %s", page);
        } else {
            a.a("loading the same page: %s", page);
        }
        return page;
    }
}
