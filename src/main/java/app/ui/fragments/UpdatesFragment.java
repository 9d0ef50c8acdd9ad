package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import app.flow.UpdatesViewModel;
import f.h.a.d.adapter.UpdateAdapter;

/**
 * Lists scheduled updates. The list binding and the empty-view toggle both come from
 * accountChanges.
 */
public class UpdatesFragment extends BaseFragment
{
	public UpdatesViewModel viewModel;

	/**
	 * Results are ignored, including those for request code 8 that openAddUpdate starts.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		viewModel = new UpdatesViewModel(getApp());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_schedule, container, false);
		SegmentedButtonGroup segmentedButtonGroup = view.findViewById(R.id.segmented_button_group);
		segmentedButtonGroup.setOnClickedButtonListener(new SegmentSelectionListener(viewModel));
		// The selection listener is attached before the first segment is selected.
		segmentedButtonGroup.setPosition(0);
		RecyclerView recyclerView = view.findViewById(R.id.recycler_updates);
		UpdateAdapter adapter = new UpdateAdapter(viewModel);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		TextView textRemaining = view.findViewById(R.id.text_remaining);
		// Hidden until selectedIdentityId emits a count of 0 or more.
		textRemaining.setVisibility(View.GONE);
		disposables.c(viewModel.selectedIdentityId.n(new RemainingCountConsumer(this, textRemaining), g.a.o.b.a.e,
			g.a.o.b.a.c, g.a.o.b.a.d));
		disposables.c(viewModel.updatesByDate.n(new UpdatesMapBinder(adapter), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.accountChanges.n(new UpdateMenuConsumer(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.uploadedUpdates.n(this::openAddUpdate, g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.scheduledUpdates.n(new PostUpdateOpener(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.deletedUpdates.n(new DeleteUpdateAction(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(viewModel.updatesInFlight.n(new UpdateDeletedNotifier(this), g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		final View viewEmpty = view.findViewById(R.id.view_empty);
		viewEmpty.setVisibility(View.GONE);
		disposables.c(viewModel.updatesByDate.n(new MapEmptyViewToggle(recyclerView, viewEmpty),
			g.a.o.b.a.e, g.a.o.b.a.c,
			g.a.o.b.a.d));
		disposables.c(f.d.a.c.a.k((Button) view.findViewById(R.id.button_empty))
			.n(new AddUpdateOpener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		TextView textDescription = view.findViewById(R.id.text_empty_description);
		disposables.c(viewModel.pageNumber.n(new ScheduleEmptyTextBinder(this, textDescription),
			g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
		return view;
	}

	@Override
	public void onDestroy()
	{
		// The view model's own subscriptions are cleared before the fragment's, and both end here.
		viewModel.disposables.d();
		super.onDestroy();
	}

	/**
	 * A null update means a new one, and then no intent_update extra is added. The result returns
	 * under request code 8.
	 */
	public final void openAddUpdate(@Nullable Update update)
	{
		Intent intent = new Intent(getActivity(), AddUpdateActivity.class);
		if (update != null) intent.putExtra("com.raldetec.renroto.intent_update", update);
		startActivityForResult(intent, 8);
	}
}
