/*
 * Turns save clicks on the add-update screen into TRUE events on saveClicks.
 */
package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

public final class SaveUpdateClickHandler implements Consumer
{
	public final AddUpdateActivity activity;

	public SaveUpdateClickHandler(final AddUpdateActivity activity) {
		this.activity = activity;
	}

	/**
	 * The value is ignored; every event pushes TRUE into saveClicks.
	 */
	public final void accept(final Object o) {
		// The viewModel is read at event time, so it must be set before the first click.
		this.activity.viewModel.saveClicks.onNext(Boolean.TRUE);
	}
}
