package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;

import app.ui.adapter.ScheduleAdapter;
import app.ui.consumers.AddScheduleListener;
import app.ui.consumers.TimeZoneSelectionListener;
import app.ui.consumers.ScheduleListBinder;
import app.ui.consumers.SchedulesEditListener;
import app.ui.consumers.SpinnerAdapterConsumer;
import app.flow.TimeZonesViewModel;
import app.renroto.data.ListDividerDecoration;

import io.reactivex.functions.Consumer;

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
                androidx.core.content.ContextCompat.getDrawable(recycler.getContext(), R.drawable.separator),
                new int[]{R.layout.viewholder_schedule}));

        // Handle updates to the data set
        disposables.add(viewModel.schedules.subscribe(new ScheduleListBinder(adapter)));

        // Handle timezone spinner population
        Spinner spinner = findViewById(R.id.spinner_timezone);
        // The spinner is wired both ways. View model streams fill its entries and set its
        // selection, and the spinner's own stream goes to TimeZoneSelectionListener with the view model.
        disposables.add(viewModel.timezones.subscribe(new SpinnerAdapterConsumer(this, spinner)));
        disposables.add(viewModel.selectedIndex.subscribe(spinner::setSelection));
        disposables.add((com.jakewharton.rxbinding2.widget.RxAdapterView.itemSelections(spinner)).subscribe(new TimeZoneSelectionListener(viewModel)));

        // Handle additions
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_add_schedule))
                .subscribe(new AddScheduleListener(this)));

        // Handle edits
        disposables.add(viewModel.scheduleSelections.subscribe(new SchedulesEditListener(this)));
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), so the view model's disposables are cleared before the
        // superclass tears the activity down.
        viewModel.disposables.dispose();
        super.onDestroy();
    }
}
