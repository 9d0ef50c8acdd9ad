package app.ui.fragments;

import androidx.fragment.app.Fragment;

import com.raldetec.renroto.RenroToApplication;

/**
 * Gives every fragment one shared subscription container that G ends.
 */
public class BaseFragment extends Fragment
{
	public final g.a.m.a disposables = new g.a.m.a();

	@Override
	public void G()
	{
		C = true;
		// This ends every subscription that subclasses added to disposables.
		disposables.d();
	}

	public RenroToApplication getApp()
	{
		// Throws ClassCastException if the application is not a RenroToApplication.
		return (RenroToApplication) f().getApplication();
	}
}
