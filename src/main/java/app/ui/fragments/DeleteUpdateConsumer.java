package app.ui.fragments;

import com.raldetec.renroto.models.Update;

/**
 * Republishes the update on deleteConfirmed only when the emitted result is true.
 */
public final class DeleteUpdateConsumer implements io.reactivex.functions.Consumer<Boolean>
{
	public final UpdatesFragment fragment;
	public final Update update;

	public DeleteUpdateConsumer(UpdatesFragment fragment, Update update)
	{
		this.fragment = fragment;
		this.update = update;
	}

	@Override
	public void accept(Boolean result)
	{
		// A null Boolean throws here on unboxing. A false result does nothing.
		if (result)
		{
			fragment.viewModel.deleteConfirmed.onNext(update);
		}
	}
}
