package com.jakewharton.rxbinding2.support.v7.widget;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import io.reactivex.Observable;

/**
 * Own replacement for RxBinding's RxPopupMenu (its appcompat-v7 module of 2.2.0 is built for
 * android.support, not AndroidX).
 */
public final class RxPopupMenu {

    private RxPopupMenu() {
    }

    /** Each menu item clicked in the popup menu. */
    public static Observable<MenuItem> itemClicks(PopupMenu view) {
        // Unlike the library, a null view is not rejected here.
        return new PopupMenuItemClickObservable(view);
    }
}
