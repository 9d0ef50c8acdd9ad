package g.a.n;

import io.reactivex.functions.Function;

/**
 * io.reactivex.functions.Function under its renamed name: apply is called a.
 */
public interface g_2<T, R> extends Function<T, R> {

    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
