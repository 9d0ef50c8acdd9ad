/*
 * Turns each emitted click into a call that opens the add-update screen with no update.
 */
package app.ui.fragments;

public final class AddUpdateOpener implements io.reactivex.functions.Consumer<Object>
{
	public final UpdatesFragment fragment;

	public AddUpdateOpener(UpdatesFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void accept(Object nothing)
	{
		fragment.openAddUpdate(null);
	}
}
