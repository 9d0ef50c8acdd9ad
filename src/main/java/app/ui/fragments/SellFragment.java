/*
 * Builds the sell screen: a segmented tab bar and one list adapter, both driven by a
 * PaymentsViewModel whose products and payment notifications each feed the adapter and an
 * empty-view toggle. Several consumers receive this fragment to navigate or to change text. A
 * result with request code 10 and RESULT_OK pushes true into reloadRequests. As on the other
 * screens, onCreate must create the view model before onCreateView subscribes to it.
 */
package app.ui.fragments;

import android.app.Activity;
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

import app.flow.PaymentsViewModel;
import app.ui.adapter.OrderAdapter;

public class SellFragment extends BaseFragment
{
	public PaymentsViewModel viewModel;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request code 10 with RESULT_OK asks for a reload; any other code or a cancelled
		// result is ignored.
		if (requestCode == 10)
		{
			if (resultCode == Activity.RESULT_OK)
				viewModel.reloadRequests.onNext(true);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		viewModel = new PaymentsViewModel(getApp());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_sell, container, false);
		SegmentedButtonGroup segmentedButtonGroup = view.findViewById(R.id.segmented_button_group);
		segmentedButtonGroup.setOnClickedButtonListener(new SegmentPositionListener(viewModel));
		segmentedButtonGroup.setPosition(0);
		RecyclerView recyclerView = view.findViewById(R.id.recycler_sell);
		OrderAdapter adapter = new OrderAdapter(viewModel);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
		disposables.add(viewModel.paymentNotifications.subscribe(new PaymentListBinder(adapter)));
		// products and paymentNotifications each get two subscribers: one binds the adapter, and
		// one toggles the empty view. Both toggles work on the same recyclerView and viewEmpty.
		disposables.add(viewModel.products.subscribe(new ProductListBinder(adapter)));
		final View viewEmpty = view.findViewById(R.id.view_empty);
		// Hidden until one of the two empty toggles handles an emission.
		viewEmpty.setVisibility(View.GONE);
		disposables.add(viewModel.products.subscribe(new RecyclerEmptyToggle(recyclerView, viewEmpty)));
		disposables.add(viewModel.paymentNotifications.subscribe(new PaymentEmptyToggle(recyclerView, viewEmpty)));
		disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks((Button) view.findViewById(R.id.button_empty))
			.subscribe(new SellFirstTabSelector(this)));
		TextView textDescription = view.findViewById(R.id.text_empty_description);
		// The empty-state description text follows the selected segment position.
		disposables.add(viewModel.segmentPosition.subscribe(new SellEmptyTextBinder(this, textDescription)));
		disposables.add(viewModel.notificationChanges.subscribe(new OrderDetailNavigator(this)));
		disposables.add(viewModel.productChanges.subscribe(new AddProductNavigator(this)));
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
}
