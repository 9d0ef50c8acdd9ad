package g.a.n;

import io.reactivex.functions.Predicate;

/**
 * io.reactivex.functions.Predicate under its renamed name: test is called a.
 */
public interface h_2<T> extends Predicate<T> {

    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
