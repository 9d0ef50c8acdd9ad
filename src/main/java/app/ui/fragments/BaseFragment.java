package app.ui.fragments;

import androidx.fragment.app.Fragment;

import com.raldetec.renroto.RenroToApplication;

/**
 * Gives every fragment one shared subscription container that onDestroy ends.
 */
public class BaseFragment extends Fragment
{
	public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// This ends every subscription that subclasses added to disposables.
		disposables.dispose();
	}

	public RenroToApplication getApp()
	{
		// Throws ClassCastException if the application is not a RenroToApplication.
		return (RenroToApplication) getActivity().getApplication();
	}
}
