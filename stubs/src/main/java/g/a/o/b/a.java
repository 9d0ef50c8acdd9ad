package g.a.o.b;

import g.a.n.d_2;
import g.a.n.g_2;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.internal.functions.Functions;

/**
 * io.reactivex.internal.functions.Functions under its renamed name: e is ON_ERROR_MISSING, c
 * EMPTY_ACTION, d emptyConsumer(), a_4 identity(); b, c_2 and i_2 stand for its package-private
 * Array3Func, Array4Func and JustValue, each handing on to the library function of that role.
 */
public final class a {
    public static final d_2<Throwable> e = Functions.ON_ERROR_MISSING::accept;
    public static final g.a.n.a c = Functions.EMPTY_ACTION::run;
    public static final d_2<Object> d = Functions.emptyConsumer()::accept;
    @SuppressWarnings("rawtypes")
    public static final g_2 a_4 = Functions.identity()::apply;

    private a() {
    }

    /**
     * Functions.Array3Func: Functions.toFunction(Function3).
     */
    public static final class b<T1, T2, T3, R> implements Function<Object[], R> {
        final Function<Object[], R> f;

        public b(Function3<T1, T2, T3, R> f) {
            this.f = Functions.toFunction(f);
        }

        @Override
        public R apply(Object[] a) throws Exception {
            return f.apply(a);
        }
    }

    /**
     * Functions.Array4Func: Functions.toFunction(Function4).
     */
    public static final class c_2<T1, T2, T3, T4, R> implements Function<Object[], R> {
        final Function<Object[], R> f;

        public c_2(Function4<T1, T2, T3, T4, R> f) {
            this.f = Functions.toFunction(f);
        }

        @Override
        public R apply(Object[] a) throws Exception {
            return f.apply(a);
        }
    }

    /**
     * Functions.JustValue: Functions.justFunction(value).
     */
    public static final class i_2<T, U> implements Function<T, U> {
        final Function<T, U> f;

        public i_2(U value) {
            this.f = Functions.justFunction(value);
        }

        @Override
        public U apply(T t) throws Exception {
            return f.apply(t);
        }
    }
}
