/*
 * Shows a short "Update deleted" toast for each emission, whatever the emitted value is.
 */
package app.ui.fragments;

import android.widget.Toast;

public final class UpdateDeletedNotifier implements io.reactivex.functions.Consumer {
    public final UpdatesFragment fragment;

    public UpdateDeletedNotifier(UpdatesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // getContext() supplies the context the toast is shown with.
        Toast.makeText(fragment.getContext(), "Update deleted", Toast.LENGTH_SHORT).show();
    }
}
