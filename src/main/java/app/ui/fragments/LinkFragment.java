/*
 * Builds the links screen: a three-column grid of media fed by an IdentityMediaViewModel, plus
 * buttons whose click streams go to consumers that hold this fragment. onCreate must run before
 * onCreateView, since every subscription there reads the view model it creates. A result from a
 * launched screen comes back through onActivityResult and is pushed into the view model's
 * savedLinks subject. onDestroy disposes the view model's own container, then the base class
 * disposes the fragment's.
 */
package app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;

import app.renroto.data.SpacingItemDecoration;
import app.flow.IdentityMediaViewModel;
import app.ui.adapter.MediaAdapter;

import java.util.concurrent.TimeUnit;

public class LinkFragment extends BaseFragment
{
	public static final int INITIAL_POSITION = 0;
	/**
	 * Null until onCreate runs, so onCreateView and onActivityResult depend on onCreate having run
	 * first.
	 */
	public IdentityMediaViewModel viewModel;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request code 9 with RESULT_OK pushes true to the saved-link stream. Other codes and
		// cancelled results are ignored.
		if (requestCode == 9)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				timber.log.Timber.d("SAVED LINK");
				viewModel.savedLinks.onNext(true);
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getApp casts the host activity's application, so the fragment must already be attached
		// here.
		viewModel = new IdentityMediaViewModel(getApp());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_link, container, false);
		RecyclerView recycler = view.findViewById(R.id.recycler_links);
		// Stays hidden until EmptyStateObserver sees non-empty media once it is set.
		recycler.setVisibility(View.GONE);
		MediaAdapter recyclerAdapter = new MediaAdapter(viewModel);
		recycler.setAdapter(recyclerAdapter);
		// The same layout manager instance is handed to GridPagingListener below, and scroll
		// events reach it only after 400 ms with no further scrolling, so a burst of scrolls
		// yields one call.
		GridLayoutManager layoutManager = new GridLayoutManager(recycler.getContext(), 3);
		recycler.setLayoutManager(layoutManager);
		// Spacing comes from the padding_grid dimension resource, already converted to pixels.
		recycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_grid)));
		// Every subscription goes into disposables, so all of them end together in onDestroy.
		disposables.add(
			com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView.scrollEvents(recycler).debounce(400L, TimeUnit.MILLISECONDS).subscribe(new GridPagingListener(this, layoutManager)));
		disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks((Button) view.findViewById(R.id.button_view_landing_page))
			.subscribe(new SubscriptionTrigger(this)));
		disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks((Button) view.findViewById(R.id.button_setup_instagram))
			.subscribe(new SyncRequestTrigger(this)));
		// mediaListState has two subscribers. This one feeds the adapter through
		// MediaListExtractor, and the one below toggles the list and the empty view.
		disposables.add(viewModel.mediaListState.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(MediaListExtractor.INSTANCE)
			.subscribe(new MediaListBinder(recyclerAdapter)));
		// These three run on whatever thread each subject emits on, because no observeOn is
		// applied to them.
		disposables.add(viewModel.openLinkPage.subscribe(new LinkPageOpener(this)));
		disposables.add(viewModel.openInstagramSetup.subscribe(new InstagramLinkOpener(this)));
		disposables.add(viewModel.editLinkRequests.subscribe(new EditLinkNavigator(this)));
		final View viewEmpty = view.findViewById(R.id.view_empty);
		// The empty view starts hidden too, so neither view shows before EmptyStateObserver
		// handles its first result.
		viewEmpty.setVisibility(View.GONE);
		disposables.add(viewModel.mediaListState.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(new EmptyStateObserver(recycler, viewEmpty)));
		disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks((Button) view.findViewById(R.id.button_empty))
			.subscribe(new ReloadTrigger(this)));
		// observeOn moves the dialog work onto the main thread, where views must be touched.
		disposables.add(viewModel.showLinkEdu.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(new LinkEduDialogShower(this)));
		return view;
	}

	@Override
	public void onDestroy()
	{
		// The view model's subscriptions are disposed before super.onDestroy disposes the
		// fragment's own container.
		viewModel.disposables.dispose();
		super.onDestroy();
	}
}
