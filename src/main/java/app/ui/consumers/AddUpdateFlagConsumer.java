package app.ui.consumers;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

public final class AddUpdateFlagConsumer implements Consumer
{
	public final AddUpdateActivity activity;

	public AddUpdateFlagConsumer(final AddUpdateActivity activity) {
		this.activity = activity;
	}

	/**
	 * The value is ignored; every event pushes TRUE into shareFlags.
	 */
	public final void accept(final Object o) {
		this.activity.viewModel.shareFlags.onNext(Boolean.TRUE);
	}
}
