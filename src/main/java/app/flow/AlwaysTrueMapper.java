package app.flow;

import io.reactivex.functions.Function;

import k.a.a.b;

public final class AlwaysTrueMapper implements Function<b, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    /**
     * Every value maps to true, whatever it holds.
     */
    public Boolean apply(b mediaTime) {
        return true;
    }
}
