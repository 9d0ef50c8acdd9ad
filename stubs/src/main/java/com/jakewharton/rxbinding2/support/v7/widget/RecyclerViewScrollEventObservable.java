/*
 * Emits RecyclerView scroll deltas: subscribing on the main thread adds a Listener's scroll
 * listener beside any others, which emits each onScrolled call until disposal removes it.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Own replacement for RxBinding's RecyclerViewScrollEventObservable (the recyclerview-v7 module of
 * RxBinding 2.2.0 is built for android.support, not AndroidX): emits an event for each scroll of
 * the RecyclerView.
 */
final class RecyclerViewScrollEventObservable extends Observable<RecyclerViewScrollEvent> {

    private final RecyclerView view;

    RecyclerViewScrollEventObservable(RecyclerView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super RecyclerViewScrollEvent> observer) {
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

        Listener(RecyclerView view, Observer<? super RecyclerViewScrollEvent> observer) {
            this.view = view;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!isDisposed()) {
                        observer.onNext(new RecyclerViewScrollEvent(recyclerView, dx, dy));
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
