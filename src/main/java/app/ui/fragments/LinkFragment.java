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
import f.h.a.d.adapter.MediaAdapter;

import java.util.concurrent.TimeUnit;

/**
 * Shows the identity's media in a three-column grid. The list and the empty view both start
 * hidden, and only MediaLoadResult emissions reveal them.
 */
public class LinkFragment extends BaseFragment
{
	public static final int INITIAL_POSITION = 0;
	public IdentityMediaViewModel viewModel;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request code 9 with RESULT_OK pushes true to savedLinkSubject. Other codes and
		// cancelled results are ignored.
		if (requestCode == 9)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				m.a.a.a("SAVED LINK");
				viewModel.mediaReloads.e(true);
			}
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// onCreateView passes viewModel to the adapter and subscribes to its subjects, so it must
		// be set before the view is built.
		viewModel = new IdentityMediaViewModel(getApp());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_link, container, false);
		RecyclerView recycler = view.findViewById(R.id.recycler_links);
		// Stays hidden until EmptyStateObserver sees non-empty media with showList set.
		recycler.setVisibility(View.GONE);
		MediaAdapter recyclerAdapter = new MediaAdapter(viewModel);
		recycler.setAdapter(recyclerAdapter);
		GridLayoutManager layoutManager = new GridLayoutManager(recycler.getContext(), 3);
		recycler.setLayoutManager(layoutManager);
		recycler.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_grid)));
		// Every subscription goes into disposables, so all of them end together in onDestroy.
		disposables.c(
			new f.f.a.c.b.a.d_2(recycler).i(400L, TimeUnit.MILLISECONDS).n(new GridPagingListener(this, layoutManager), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(f.d.a.c.a.k((Button) view.findViewById(R.id.button_view_landing_page))
			.n(new SubscriptionTrigger(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(f.d.a.c.a.k((Button) view.findViewById(R.id.button_setup_instagram))
			.n(new SyncRequestTrigger(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		// errorSubject has two subscribers. This one feeds the adapter through
		// ChartValueExtractor, and the one below toggles the list and the empty view.
		disposables.c(viewModel.errorSubject.m(g.a.l.b.a.a()).l(ChartValueExtractor.INSTANCE)
			.n(new MediaListBinder(recyclerAdapter), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(viewModel.identitySubject.n(new LinkPageOpener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(viewModel.refreshSubject.n(new InstagramLinkOpener(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.mediaAdded.n(new EditLinkNavigator(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		final View viewEmpty = view.findViewById(R.id.view_empty);
		viewEmpty.setVisibility(View.GONE);
		disposables.c(viewModel.errorSubject.m(g.a.l.b.a.a())
			.n(new EmptyStateObserver(recycler, viewEmpty), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(f.d.a.c.a.k((Button) view.findViewById(R.id.button_empty))
			.n(new ReloadTrigger(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(viewModel.loadingRequests.m(g.a.l.b.a.a())
			.n(new LinkEduDialogShower(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		return view;
	}

	@Override
	public void onDestroy()
	{
		// The view model's subscriptions end before the fragment's own.
		viewModel.disposables.d();
		super.onDestroy();
	}
}
