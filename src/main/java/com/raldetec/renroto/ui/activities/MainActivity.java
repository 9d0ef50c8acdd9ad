/*
 * Picks where to send the user from BooleanStateViewModel, passing each isEnabled value to
 * MainRouteConsumer, which holds the activity.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;

import com.raldetec.renroto.R;

import app.flow.BooleanStateViewModel;
import app.ui.consumers.MainRouteConsumer;

public class MainActivity extends BaseActivity {
    public BooleanStateViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.viewModel = new BooleanStateViewModel(getServices());
        disposables.add(this.viewModel.isEnabled.subscribe(new MainRouteConsumer(this)));
    }

    @Override
    public void onDestroy() {
        // Disposes the view model's subscriptions before super.onDestroy.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }
}
