/*
 * Base activity that owns one CompositeDisposable for its subclasses' subscriptions and disposes
 * it on destroy. It also exposes the application object under three accessor names that all return
 * the same RenroToApplication.
 */
package com.raldetec.renroto.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.raldetec.renroto.RenroToApplication;

/**
 * Gives every activity one shared subscription container that onDestroy ends, and the application.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so subscriptions
     * added after onDestroy never run.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * The same container, under the name AddProductActivity and AddUpdateActivity read.
     */
    public final io.reactivex.disposables.CompositeDisposable subscriptions = disposables;

    @Override
    public void onDestroy() {
        // This ends every subscription that subclasses added to disposables.
        disposables.dispose();
        // Disposing first cuts off subscription callbacks before the framework's own teardown
        // runs.
        super.onDestroy();
    }

    public RenroToApplication getServices() {
        // Throws ClassCastException if the application is not a RenroToApplication.
        return (RenroToApplication) getApplication();
    }

    public RenroToApplication getRepository() {
        return getServices();
    }

    public RenroToApplication getAppComponent() {
        return getServices();
    }
}
