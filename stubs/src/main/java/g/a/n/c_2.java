package g.a.n;

import io.reactivex.functions.BiPredicate;

/**
 * io.reactivex.functions.BiPredicate under its renamed name: test is called a.
 */
public interface c_2<T1, T2> extends BiPredicate<T1, T2> {

    boolean a(T1 t1, T2 t2) throws Exception;

    @Override
    default boolean test(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
