package g.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

/**
 * io.reactivex.Completable under its renamed name. Every member hands on to the library's operator
 * of the same role and gives its result back as this type.
 */
public abstract class a extends Completable {

    /**
     * The library's Completable source seen as this type; subscribers go straight to source.
     */
    public static a of(final CompletableSource source) {
        return new a() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** subscribeOn */
    public final a c(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toSingleDefault */
    public final <T> i_2<T> d(T completionValue) {
        return i_2.of(toSingleDefault(completionValue));
    }
}
