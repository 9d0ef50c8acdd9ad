/*
 * Handles a tap on an identity row's remove button. It reads the identity bound at click time and
 * pushes it into the AuthViewModel's removeIdentity stream. The listener passed in must be that
 * view model or the cast throws.
 */
package app.ui.holders;

import android.view.View;

import com.raldetec.renroto.models.Identity;

import app.flow.AuthViewModel;

public final class IdentityRemoveListener implements View.OnClickListener {
    public final IdentityViewHolder holder;
    public final IdentityViewHolder.IdentityActionListener listener;

    public IdentityRemoveListener(IdentityViewHolder holder, IdentityViewHolder.IdentityActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Reads through the holder on each click, so a recycled holder removes whatever identity
        // it currently shows.
        Identity identity = holder.item.identity;
        AuthViewModel viewModel = (AuthViewModel) listener;
        timber.log.Timber.d("remove account clicked: %s", identity.username);
        viewModel.removeIdentity.onNext(identity);
    }
}
