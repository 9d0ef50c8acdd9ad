package g.a.o.e.d;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.subjects.PublishSubject;

/**
 * io.reactivex.internal.operators.observable.ObservableOnErrorNext.OnErrorNextObserver under its
 * renamed name (package-private in the library). What it observes goes through the library's
 * ObservableOnErrorNext to actual; d is that operator's disposable, which the caller hands to
 * actual.onSubscribe.
 */
public final class m_2<T> implements Observer<T> {
    final PublishSubject<T> upstream = PublishSubject.create();
    public Disposable d;

    public m_2(final Observer<? super T> actual, Function<? super Throwable, ? extends ObservableSource<? extends T>> nextSupplier, boolean allowFatal) {
        new ObservableOnErrorNext<>(upstream, nextSupplier, allowFatal).subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable arbiter) {
                d = arbiter;
            }

            @Override
            public void onNext(T t) {
                actual.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                actual.onError(e);
            }

            @Override
            public void onComplete() {
                actual.onComplete();
            }
        });
    }

    @Override
    public void onSubscribe(Disposable s) {
        upstream.onSubscribe(s);
    }

    @Override
    public void onNext(T t) {
        upstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        upstream.onError(e);
    }

    @Override
    public void onComplete() {
        upstream.onComplete();
    }
}
