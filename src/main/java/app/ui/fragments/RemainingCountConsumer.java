/*
 * Shows or hides the remaining-updates label from each emitted count, formatting the count through
 * the schedule_remaining string resource.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.raldetec.renroto.R;

public final class RemainingCountConsumer implements io.reactivex.functions.Consumer<Integer>
{
	public final UpdatesFragment fragment;
	public final TextView remainingText;

	public RemainingCountConsumer(UpdatesFragment fragment, TextView remainingText)
	{
		this.fragment = fragment;
		this.remainingText = remainingText;
	}

	@Override
	public void accept(Integer count)
	{
		// Any negative count hides the label; for example 0 shows it with "0", while -1 hides it.
		if (count > -1)
		{
			remainingText.setVisibility(View.VISIBLE);
			remainingText.setText(fragment.getResources().getString(R.string.schedule_remaining, count.toString()));
		} else
		{
			remainingText.setVisibility(View.GONE);
		}
	}
}
