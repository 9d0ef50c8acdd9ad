package g.a.n;

import io.reactivex.functions.BiFunction;

/**
 * io.reactivex.functions.BiFunction under its renamed name: apply is called a.
 */
public interface b<T1, T2, R> extends BiFunction<T1, T2, R> {

    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
