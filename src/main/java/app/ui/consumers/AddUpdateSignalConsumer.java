package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

public final class AddUpdateSignalConsumer implements Consumer
{
	public final AddUpdateActivity activity;

	public AddUpdateSignalConsumer(final AddUpdateActivity activity) {
		this.activity = activity;
	}

	/**
	 * The value is ignored; every event pushes TRUE into cancelFlags.
	 */
	public final void accept(final Object o) {
		this.activity.viewModel.cancelFlags.onNext(Boolean.TRUE);
	}
}
