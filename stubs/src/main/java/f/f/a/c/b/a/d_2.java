package f.f.a.c.b.a;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Own replacement for RxBinding's RecyclerViewScrollEventObservable (renamed f.f.a.c.b.a.d_2; the
 * recyclerview-v7 module of RxBinding 2.2.0 is built for android.support, not AndroidX): emits an
 * event for each scroll of the RecyclerView.
 */
public final class d_2 extends io.reactivex.Observable<d_2.Event> {

    /** RecyclerViewScrollEvent */
    public static final class Event {

        public final RecyclerView view;

        public final int dx;

        public final int dy;

        Event(RecyclerView view, int dx, int dy) {
            this.view = view;
            this.dx = dx;
            this.dy = dy;
        }
    }

    private final RecyclerView view;

    public d_2(RecyclerView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Event> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        view.addOnScrollListener(listener.scrollListener);
    }

    static final class Listener extends MainThreadDisposable {

        private final RecyclerView view;

        final RecyclerView.OnScrollListener scrollListener;

        Listener(RecyclerView view, Observer<? super Event> observer) {
            this.view = view;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isDisposed()) {
                        observer.onNext(new Event(recyclerView, dx, dy));
                    }
                }
            };
        }

        @Override
        protected void onDispose() {
            view.removeOnScrollListener(scrollListener);
        }
    }
}
