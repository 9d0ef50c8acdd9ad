/*
 * Builds the schedule screen: a segmented tab bar, a remaining-count label and a list of updates,
 * all driven by an UpdatesViewModel created in onCreate. View-model streams go to small consumers
 * that either bind data into the views or call back into this fragment to open the editor, the
 * post screen, a popup menu or a delete flow. openAddUpdate is the shared entry point to the
 * editor, used both by openEditor emissions and by the empty-state button. onDestroy disposes the
 * view model's container before the fragment's.
 */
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
import app.ui.adapter.UpdateAdapter;

/**
 * Lists scheduled updates. The list binding and the empty-view toggle both come from
 * updatesByDate.
 */
public class UpdatesFragment extends BaseFragment
{
	/**
	 * Null until onCreate runs.
	 */
	public UpdatesViewModel viewModel;

	/**
	 * All results are ignored, including those from the editor started with request code 8.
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
		segmentedButtonGroup.setPosition(0);
		RecyclerView recyclerView = view.findViewById(R.id.recycler_updates);
		UpdateAdapter adapter = new UpdateAdapter(viewModel);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		TextView textRemaining = view.findViewById(R.id.text_remaining);
		// Hidden until updatesLeft emits a count of 0 or more.
		textRemaining.setVisibility(View.GONE);
		disposables.add(viewModel.updatesLeft.subscribe(new RemainingCountConsumer(this, textRemaining)));
		disposables.add(viewModel.updatesByDate.subscribe(new UpdatesMapBinder(adapter)));
		disposables.add(viewModel.menuClicks.subscribe(new UpdateMenuConsumer(this)));
		// A method reference, so each emitted Update goes straight to openAddUpdate.
		disposables.add(viewModel.openEditor.subscribe(this::openAddUpdate));
		disposables.add(viewModel.openPost.subscribe(new PostUpdateOpener(this)));
		disposables.add(viewModel.deleteRequests.subscribe(new DeleteUpdateAction(this)));
		disposables.add(viewModel.deletedOnServer.subscribe(new UpdateDeletedNotifier(this)));
		final View viewEmpty = view.findViewById(R.id.view_empty);
		// Starts hidden; MapEmptyViewToggle changes it from each updatesByDate emission.
		viewEmpty.setVisibility(View.GONE);
		disposables.add(viewModel.updatesByDate.subscribe(new MapEmptyViewToggle(recyclerView, viewEmpty)));
		disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks((Button) view.findViewById(R.id.button_empty))
			.subscribe(new AddUpdateOpener(this)));
		TextView textDescription = view.findViewById(R.id.text_empty_description);
		disposables.add(viewModel.segmentPosition.subscribe(new ScheduleEmptyTextBinder(this, textDescription)));
		return view;
	}

	@Override
	public void onDestroy()
	{
		// The view model's subscriptions are disposed before the base class disposes the
		// fragment's.
		viewModel.disposables.dispose();
		super.onDestroy();
	}

	/**
	 * A null update opens the editor with no extra, while a non-null one is attached under
	 * intent_update. Request code 8 gets no handling in onActivityResult.
	 */
	public final void openAddUpdate(@Nullable Update update)
	{
		Intent intent = new Intent(getActivity(), AddUpdateActivity.class);
		if (update != null) intent.putExtra("com.raldetec.renroto.intent_update", update);
		startActivityForResult(intent, 8);
	}
}
