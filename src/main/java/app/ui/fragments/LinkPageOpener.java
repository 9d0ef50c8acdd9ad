/*
 * Opens LinkPageActivity for each emitted Identity, passing the identity as an intent extra under
 * the intent_identity key.
 */
package app.ui.fragments;

import android.content.Intent;

import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.ui.activities.LinkPageActivity;

public final class LinkPageOpener implements io.reactivex.functions.Consumer<Identity>
{
	public final LinkFragment fragment;

	public LinkPageOpener(LinkFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void accept(Identity identity)
	{
		fragment.startActivity(new Intent(fragment.getActivity(), LinkPageActivity.class)
			.putExtra("com.raldetec.renroto.intent_identity", identity));
	}
}
