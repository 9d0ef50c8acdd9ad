/*
 * Lets the user pick days for a schedule passed in the intent and hands the changed schedule back.
 * ScheduleDaysViewModel feeds the day list through its schedule stream. Both the system back press
 * and the up button send TRUE into backRequests instead of finishing directly. scheduleChanges
 * goes to ScheduleResultConsumer, which holds the activity.
 */
package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Schedule;

import app.renroto.data.ListDividerDecoration;
import app.flow.ScheduleDaysViewModel;
import app.ui.adapter.ScheduleDayAdapter;
import app.ui.consumers.DaysConsumer;
import app.ui.consumers.ScheduleResultConsumer;

public class ScheduleDaysActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public ScheduleDaysViewModel viewModel;

    @Override
    public void onBackPressed() {
        timber.log.Timber.d("schedule days on back pressed");
        timber.log.Timber.d("VM back called");
        // super.onBackPressed is not called, so a back press does not close the activity by
        // itself; closing is left to whatever reacts to backRequests.
        this.viewModel.backRequests.onNext(Boolean.TRUE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        timber.log.Timber.d("schedule days on create");
        setContentView(R.layout.activity_schedule_days);
        Schedule schedule = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            schedule = extras.getParcelable("com.raldetec.renroto.intent_schedule");
        }
        // The schedule stays null when the intent has no extras and is passed to the view model as
        // is.
        this.viewModel = new ScheduleDaysViewModel(getServices(), schedule);
        RecyclerView recyclerView = findViewById(R.id.recycler_days);
        ScheduleDayAdapter scheduleDayAdapter = new ScheduleDayAdapter(this.viewModel);
        recyclerView.setAdapter(scheduleDayAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Dividers use the separator drawable and are given the day row layout as the only entry
        // in the layout array.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext(), androidx.core.content.ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.separator), new int[]{R.layout.viewholder_schedule_day}));
        disposables.add(this.viewModel.schedule.subscribe(new DaysConsumer(scheduleDayAdapter)));
        timber.log.Timber.d("VM go back");
        disposables.add(this.viewModel.scheduleChanges.subscribe(new ScheduleResultConsumer(this)));
    }

    @Override
    public void onDestroy() {
        timber.log.Timber.d("schedule days on destroy");
        // Releases the view model's subscriptions before super.onDestroy.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        timber.log.Timber.d("home button tapped");
        timber.log.Timber.d("VM back called");
        // Up takes the same path as the back press, so both reach scheduleChanges handling in one
        // way.
        this.viewModel.backRequests.onNext(Boolean.TRUE);
        return true;
    }
}
