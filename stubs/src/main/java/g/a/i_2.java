package g.a;

import g.a.m.b;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * io.reactivex.Single under its renamed name. Every member hands on to the library's operator of
 * the same role and gives its result back as this type.
 */
public abstract class i_2<T> extends Single<T> implements k_2<T> {

    /**
     * The library's Single source seen as this type; subscribers go straight to source.
     */
    public static <T> i_2<T> of(final SingleSource<T> source) {
        return new i_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribeOn */
    public final i_2<T> f(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** observeOn */
    public final i_2<T> b(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** onErrorResumeNext */
    public final i_2<T> c(Function<? super Throwable, ? extends SingleSource<? extends T>> resumeFunction) {
        return of(onErrorResumeNext(resumeFunction));
    }

    /** subscribe */
    public final b d(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return b.of(subscribe(onSuccess, onError));
    }
}
