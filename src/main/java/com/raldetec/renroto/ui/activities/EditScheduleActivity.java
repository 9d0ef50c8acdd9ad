/*
 * Edits one schedule, chosen by an index in the launching intent, through a ScheduleViewModel that
 * feeds a days button, a list of times and a save menu item. onCreate builds the view model and
 * subscribes UI consumers to scheduleSubject, openDays, saved and timeSubject. Button clicks go to
 * listeners that hold the activity rather than the view model. A schedule returned under request
 * code 7 is pushed back into scheduleSubject, so both the days button and the time list pick it
 * up.
 */
package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Schedule;

import app.renroto.data.ListDividerDecoration;
import app.flow.ScheduleViewModel;
import app.ui.adapter.ScheduleTimeAdapter;
import app.ui.consumers.AddTimeListener;
import app.ui.consumers.DaysClickListener;
import app.ui.consumers.EditScheduleFinishConsumer;
import app.ui.consumers.EditScheduleLaunchConsumer;
import app.ui.consumers.ScheduleDescriptionBinder;
import app.ui.consumers.ScheduleTimePickerConsumer;
import app.ui.consumers.ScheduleTimesConsumer;

public class EditScheduleActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    /**
     * Created in onCreate, so onActivityResult, onDestroy and onOptionsItemSelected all rely on
     * onCreate having run first.
     */
    public ScheduleViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the request code of every result, including the ones ignored below.
        timber.log.Timber.d("on activity result: %s", requestCode);
        // Any other request code, or a cancelled result, skips straight to the super call.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // This is the same extra key ScheduleDaysActivity reads its starting schedule
                // from. A result with no extras leaves viewModel.scheduleSubject untouched.
                Schedule schedule = extras.getParcelable("com.raldetec.renroto.intent_schedule");
                this.viewModel.scheduleSubject.onNext(schedule);
            }
        }
        // super still receives every result after any schedule has been pushed.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_schedule);
        Bundle extras = getIntent().getExtras();
        // Stays -1 when the intent has no extras, and getInt also falls back to -1 when the index
        // key is missing, so the view model always receives an int.
        int scheduleIndex = -1;
        if (extras != null) {
            scheduleIndex = extras.getInt("com.raldetec.renroto.intent_schedule_index", -1);
        }
        this.viewModel = new ScheduleViewModel(getServices(), scheduleIndex);
        Button daysButton = findViewById(R.id.button_days);
        // viewModel.scheduleSubject has two subscribers: this one for the days button and the time list
        // one further down.
        disposables.add(this.viewModel.scheduleSubject.subscribe(new ScheduleDescriptionBinder(daysButton)));
        // Clicks go to a listener holding the activity; the openDays subscription on the next line
        // is a separate path into EditScheduleLaunchConsumer.
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(daysButton).subscribe(new DaysClickListener(this)));
        disposables.add(this.viewModel.openDays.subscribe(new EditScheduleLaunchConsumer(this)));
        RecyclerView recyclerView = findViewById(R.id.recycler_times);
        // The adapter gets the whole view model, not just the list data; rows are pushed to it by
        // the ScheduleTimesConsumer subscription below.
        ScheduleTimeAdapter scheduleTimeAdapter = new ScheduleTimeAdapter(this.viewModel);
        recyclerView.setAdapter(scheduleTimeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Dividers use the separator drawable and are given a one-element layout array holding
        // only the time row layout.
        recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext(), androidx.core.content.ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.separator), new int[]{R.layout.viewholder_schedule_time}));
        disposables.add(this.viewModel.scheduleSubject.subscribe(new ScheduleTimesConsumer(scheduleTimeAdapter)));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_add_time)).subscribe(new AddTimeListener(this)));
        // Only saved is moved to the Android main thread; the other subscriptions here have no
        // observeOn, so their consumers run on whichever thread emits.
        disposables.add(this.viewModel.saved.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EditScheduleFinishConsumer(this)));
        disposables.add(this.viewModel.timeSubject.subscribe(new ScheduleTimePickerConsumer(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the view model's own subscriptions; the activity's disposables field is not
        // touched in this method.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Saving only emits TRUE into saveRequests; the outcome comes back through the saved
        // subscription set up in onCreate.
        this.viewModel.saveRequests.onNext(Boolean.TRUE);
        return true;
    }
}
