package app.ui.consumers;

import com.raldetec.renroto.ui.activities.EditScheduleActivity;

import app.flow.ScheduleViewModel;

public final class DaysClickListener implements io.reactivex.functions.Consumer {
    public final EditScheduleActivity activity;

    public DaysClickListener(EditScheduleActivity activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored. It logs and passes true to daysClicks.
     */
    @Override
    public void accept(Object o) {
        ScheduleViewModel viewModel = activity.viewModel;
        timber.log.Timber.d("click days");
        viewModel.daysClicks.onNext(true);
    }
}
