package g.a.o.e.e;

import g.a.i_2;
import io.reactivex.internal.operators.single.SingleNever;

/**
 * io.reactivex.internal.operators.single.SingleNever under its renamed name: a is its INSTANCE.
 */
public final class b {
    public static final i_2<Object> a = i_2.of(SingleNever.INSTANCE);

    private b() {
    }
}
