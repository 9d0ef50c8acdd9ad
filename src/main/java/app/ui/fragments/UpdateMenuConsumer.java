package app.ui.fragments;

import com.raldetec.renroto.R;

import app.flow.UpdatesViewModel;

import java.util.Objects;

/**
 * Builds a popup menu anchored to the tapped view for each pair emitted.
 */
public final class UpdateMenuConsumer implements io.reactivex.functions.Consumer<UpdatesViewModel.ViewUpdatePair>
{
	public final UpdatesFragment fragment;

	public UpdateMenuConsumer(UpdatesFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void accept(UpdatesViewModel.ViewUpdatePair pair)
	{
		timber.log.Timber.d("showMenu");
		// Throws NullPointerException when getContext() returns null.
		androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(Objects.requireNonNull(fragment.getContext()), pair.view);
		popupMenu.inflate(R.menu.update);
		// The menu subscription is added to the fragment's disposables, and taken out again when
		// the menu is dismissed (after a click too), so menus opened before don't pile up.
		io.reactivex.disposables.Disposable menuClicks = com.jakewharton.rxbinding2.support.v7.widget.RxPopupMenu.itemClicks(popupMenu)
			.subscribe(new UpdateMenuHandler(fragment, pair));
		fragment.disposables.add(menuClicks);
		popupMenu.setOnDismissListener(menu -> fragment.disposables.remove(menuClicks));
		// show the menu; fails when it has no anchor
		popupMenu.show();
	}
}
