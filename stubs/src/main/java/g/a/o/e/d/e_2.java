package g.a.o.e.d;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

/**
 * io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged under its renamed
 * name; subscribers go to the library's operator.
 */
public final class e_2<T, K> extends g.a.e_2<T> {
    final ObservableDistinctUntilChanged<T, K> operator;

    public e_2(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        operator = new ObservableDistinctUntilChanged<>(source, keySelector, comparer);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        operator.subscribe(observer);
    }
}
