package g.a.o.e.e;

import g.a.i_2;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * io.reactivex.internal.operators.single.SingleMap under its renamed name; subscribers go to the
 * library's operator.
 */
public final class a<T, R> extends i_2<R> {
    final SingleMap<T, R> operator;

    public a(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        operator = new SingleMap<>(source, mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        operator.subscribe(observer);
    }
}
