package g.a.o.e.d;

import io.reactivex.internal.operators.observable.ObservableEmpty;

/**
 * io.reactivex.internal.operators.observable.ObservableEmpty under its renamed name: b is its
 * INSTANCE.
 */
public final class k_2 {
    public static final g.a.e_2<Object> b = g.a.e_2.of(ObservableEmpty.INSTANCE);

    private k_2() {
    }
}
