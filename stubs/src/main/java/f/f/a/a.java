package f.f.a;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * com.jakewharton.rxbinding2.InitialValueObservable under its renamed name: wraps the library's
 * observable, which emits the current value on subscribe.
 */
public class a<T> extends Observable<T> {
    private final InitialValueObservable<T> source;

    public a(InitialValueObservable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * InitialValueObservable.Skipped: the library's skipInitialValue().
     */
    public class a_2 extends Observable<T> {

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.skipInitialValue().subscribe(observer);
        }
    }
}
