package com.jakewharton.rxbinding2.support.v7.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Own replacement for RxBinding's RecyclerViewScrollEvent (the recyclerview-v7 module of RxBinding
 * 2.2.0 is built for android.support, not AndroidX): one scroll of the RecyclerView.
 */
public final class RecyclerViewScrollEvent {

    /**
     * These are plain fields here, not the library's view(), dx() and dy() methods.
     */
    public final RecyclerView view;

    public final int dx;

    public final int dy;

    RecyclerViewScrollEvent(RecyclerView view, int dx, int dy) {
        this.view = view;
        this.dx = dx;
        this.dy = dy;
    }
}
