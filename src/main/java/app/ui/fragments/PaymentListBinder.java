/*
 * Consumer that binds each emitted list into an OrderAdapter, replacing whatever both of its
 * sections held before.
 */
package app.ui.fragments;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.OrderAdapter;

/**
 * Puts the emitted list in section 0 and empties section 1. Both sections are set before
 * adapter.notifyDataSetChanged() is called once.
 */
public final class PaymentListBinder implements io.reactivex.functions.Consumer<List>
{
	public final OrderAdapter adapter;

	public PaymentListBinder(OrderAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void accept(List items)
	{
		adapter.setSection(0, items);
		// Clearing section 1 on every emission means older rows there never outlive a new list.
		adapter.setSection(1, Collections.emptyList());
		adapter.notifyDataSetChanged();
	}
}
