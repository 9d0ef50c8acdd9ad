package g.a;

import java.util.concurrent.TimeUnit;

import g.a.m.b;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;

/**
 * io.reactivex.Observable under its renamed name. Every member hands on to the library's
 * operator of the same role and gives its result back as this type.
 */
public abstract class e_2<T> extends Observable<T> implements f_2<T> {

    /**
     * The library's Observable source seen as this type; subscribers go straight to source.
     */
    public static <T> e_2<T> of(final ObservableSource<T> source) {
        return new e_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** combineLatest */
    public static <T1, T2, R> e_2<R> g(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2, BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, combiner));
    }

    /** combineLatest */
    public static <T1, T2, T3, T4, R> e_2<R> f(ObservableSource<? extends T1> source1, ObservableSource<? extends T2> source2, ObservableSource<? extends T3> source3, ObservableSource<? extends T4> source4, Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return of(Observable.combineLatest(source1, source2, source3, source4, combiner));
    }

    /** subscribe */
    public final b n(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
        return b.of(subscribe(onNext, onError, onComplete, onSubscribe));
    }

    /** withLatestFrom */
    public final <U, R> e_2<R> q(ObservableSource<? extends U> other, BiFunction<? super T, ? super U, ? extends R> combiner) {
        return of(withLatestFrom(other, combiner));
    }

    /** withLatestFrom */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e_2 r(ObservableSource<?>[] others, Function<? super Object[], ?> combiner) {
        return of(withLatestFrom(others, (Function) combiner));
    }

    /** observeOn */
    public final e_2<T> m(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** map */
    public final <R> e_2<R> l(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** filter */
    public final e_2<T> j(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** switchMapSingle */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e_2 p(Function<? super T, ?> mapper) {
        return of(switchMapSingle((Function) mapper));
    }

    /** flatMapSingle */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final e_2 k(Function<? super T, ?> mapper) {
        return of(flatMapSingle((Function) mapper));
    }

    /** debounce */
    public final e_2<T> i(long timeout, TimeUnit unit) {
        return of(debounce(timeout, unit));
    }
}
