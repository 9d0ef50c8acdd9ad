package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;

import f.h.a.d.adapter.ScheduleAdapter;
import app.ui.consumers.AddScheduleListener;
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.CountFormConsumer;
import app.ui.consumers.ScheduleListBinder;
import app.ui.consumers.SchedulesEditListener;
import app.ui.consumers.SpinnerAdapterConsumer;
import app.flow.TimeZonesViewModel;
import app.renroto.data.ListDividerDecoration;

import g.a.n.d_2;

/**
 * Screen controller for [SchedulesActivity].
 */

public class SchedulesActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** ViewModel backing this screen. */
    public TimeZonesViewModel viewModel;

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedules);

        // Create the ViewModel
        viewModel = new TimeZonesViewModel(getAppComponent());

        // Create the adapter
        RecyclerView recycler = findViewById(R.id.recycler_schedules);
        // The adapter gets the view model itself, and the schedules stream below also pushes lists
        // into it through ScheduleListBinder.
        ScheduleAdapter adapter = new ScheduleAdapter(viewModel);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.addItemDecoration(new ListDividerDecoration(recycler.getContext(),
                d.i.c.a.c(recycler.getContext(), R.drawable.separator),
                new int[]{R.layout.viewholder_schedule}));

        // Default subscriber callbacks
        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        // Handle updates to the data set
        disposables.c(viewModel.schedules.n(new ScheduleListBinder(adapter), onError, onComplete, onSubscribe));

        // Handle timezone spinner population
        Spinner spinner = findViewById(R.id.spinner_timezone);
        // The spinner is wired both ways. View model streams fill its entries and set its
        // selection, and the spinner's own stream goes to CountFormConsumer with the view model.
        disposables.c(viewModel.timezones.n(new SpinnerAdapterConsumer(this, spinner), onError, onComplete, onSubscribe));
        disposables.c(viewModel.selectedIndex.n(spinner::setSelection, onError, onComplete, onSubscribe));
        disposables.c((new f.f.a.e.a(spinner)).n(new CountFormConsumer(viewModel), onError, onComplete, onSubscribe));

        // Handle additions
        disposables.c(f.d.a.c.a.k(findViewById(R.id.button_add_schedule))
                .n(new AddScheduleListener(this), onError, onComplete, onSubscribe));

        // Handle edits
        disposables.c(viewModel.nameChanges.n(new SchedulesEditListener(this), onError, onComplete, onSubscribe));
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), so the view model's disposables are cleared before the
        // superclass tears the activity down.
        viewModel.disposables.d();
        super.onDestroy();
    }
}
