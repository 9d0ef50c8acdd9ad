package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.IdentityMediaViewModel;

/**
 * Decides which of the list and the empty view is visible. Until media is set, neither is made
 * visible; the other is still hidden.
 */
public final class EmptyStateObserver implements io.reactivex.functions.Consumer<IdentityMediaViewModel.MediaLoadResult>
{
	public final RecyclerView list;
	public final View emptyView;

	public EmptyStateObserver(RecyclerView list, View emptyView)
	{
		this.list = list;
		this.emptyView = emptyView;
	}

	@Override
	public void accept(IdentityMediaViewModel.MediaLoadResult result)
	{
		if (result.media.isEmpty())
		{
			timber.log.Timber.d("media is empty :::: hide list");
			list.setVisibility(View.GONE);
			if (result.loading) emptyView.setVisibility(View.VISIBLE);
		} else
		{
			timber.log.Timber.d("media is NOT empty :::: show list");
			emptyView.setVisibility(View.GONE);
			if (result.loading) list.setVisibility(View.VISIBLE);
		}
	}
}
