/*
 * Turns clicks on the add-update screen's due date control into TRUE events on dateClicks.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

public final class DueDateClickHandler implements Consumer
{
	/**
	 * The viewModel is read on each event, so it must be set before the first click.
	 */
	public final AddUpdateActivity activity;

	public DueDateClickHandler(final AddUpdateActivity activity) {
		this.activity = activity;
	}

	/**
	 * The value is ignored; every event pushes TRUE into dateClicks.
	 */
	public final void accept(final Object o) {
		this.activity.viewModel.dateClicks.onNext(Boolean.TRUE);
	}
}
