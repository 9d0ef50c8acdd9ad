/*
 * Starts PostUpdateActivity for each Update emitted to it, attaching the update under the
 * intent_update key; no result is requested, unlike the editor launch in UpdatesFragment.
 */
package app.ui.fragments;

import android.content.Intent;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

public final class PostUpdateOpener implements io.reactivex.functions.Consumer<Update>
{
	public final UpdatesFragment fragment;

	public PostUpdateOpener(UpdatesFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void accept(Update update)
	{
		timber.log.Timber.d("start post update activity");
		fragment.startActivity(new Intent(fragment.getActivity(), PostUpdateActivity.class)
			.putExtra("com.raldetec.renroto.intent_update", update));
	}
}
