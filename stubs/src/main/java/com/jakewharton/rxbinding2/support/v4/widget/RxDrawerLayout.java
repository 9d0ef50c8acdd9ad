package com.jakewharton.rxbinding2.support.v4.widget;

import androidx.drawerlayout.widget.DrawerLayout;

import io.reactivex.functions.Consumer;

/**
 * Own replacement for RxBinding's RxDrawerLayout (its support-v4 module of 2.2.0 is built for
 * android.support, not AndroidX).
 */
public final class RxDrawerLayout {

    private RxDrawerLayout() {
    }

    /** A consumer for which true opens the drawer at the gravity and false closes it. */
    public static Consumer<? super Boolean> open(final DrawerLayout view, final int gravity) {
        // Unlike the library, a null view is not rejected when the consumer is made.
        return open -> {
            if (open) {
                view.openDrawer(gravity);
            } else {
                view.closeDrawer(gravity);
            }
        };
    }
}
