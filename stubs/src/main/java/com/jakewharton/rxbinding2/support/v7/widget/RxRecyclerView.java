package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

/**
 * Own replacement for RxBinding's RxRecyclerView (its recyclerview-v7 module of 2.2.0 is built for
 * android.support, not AndroidX).
 */
public final class RxRecyclerView {

    private RxRecyclerView() {
    }

    /** An event for each scroll of the view. */
    public static Observable<RecyclerViewScrollEvent> scrollEvents(RecyclerView view) {
        // Unlike the library, a null view is not rejected here.
        return new RecyclerViewScrollEventObservable(view);
    }
}
