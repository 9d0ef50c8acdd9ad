/*
 * Emits each clicked PopupMenu item: subscribing on the main thread makes a Listener the menu's
 * one click listener, which emits until disposed, and disposing clears it.
 */
package com.jakewharton.rxbinding2.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Own replacement for RxBinding's PopupMenuItemClickObservable (the appcompat-v7 module of
 * RxBinding 2.2.0 is built for android.support, not AndroidX): emits each menu item clicked in the
 * popup menu.
 */
final class PopupMenuItemClickObservable extends Observable<MenuItem> {

    private final PopupMenu view;

    PopupMenuItemClickObservable(PopupMenu view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer);
        view.setOnMenuItemClickListener(listener);
        observer.onSubscribe(listener);
    }

    static final class Listener extends MainThreadDisposable implements PopupMenu.OnMenuItemClickListener {

        private final PopupMenu view;

        private final Observer<? super MenuItem> observer;

        Listener(PopupMenu view, Observer<? super MenuItem> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (!isDisposed()) {
                observer.onNext(item);
                return true;
            }
            return false;
        }

        @Override
        protected void onDispose() {
            view.setOnMenuItemClickListener(null);
        }
    }
}
