package g.a.n;

import io.reactivex.functions.Function3;

/**
 * io.reactivex.functions.Function3 under its renamed name: apply is called a.
 */
public interface e_2<T1, T2, T3, R> extends Function3<T1, T2, T3, R> {

    R a(T1 t1, T2 t2, T3 t3) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2, T3 t3) throws Exception {
        return a(t1, t2, t3);
    }
}
