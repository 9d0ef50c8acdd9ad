package com.raldetec.renroto.ui.activities;

import android.os.Bundle;

import com.raldetec.renroto.R;

import app.flow.BooleanStateViewModel;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.MainRouteConsumer;

/**
 * Entry screen whose only subscription is isEnabled, handled by MainRouteConsumer.
 */
public class MainActivity extends BaseActivity {
    public BooleanStateViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.viewModel = new BooleanStateViewModel(getServices());
        disposables.c(this.viewModel.isEnabled.n(new MainRouteConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
    }

    @Override
    public void onDestroy() {
        // The view model's disposables are handled before the base onDestroy.
        this.viewModel.disposables.d();
        super.onDestroy();
    }
}
