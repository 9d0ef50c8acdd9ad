/*
 * Handles a tap on a user row's edit button by sending the holder's current user to the
 * AuthViewModel's editAccounts stream. The user comes from the holder at click time, so it
 * reflects the latest bind.
 */
package app.ui.holders;

import android.view.View;

import com.raldetec.renroto.models.User;

import app.flow.AuthViewModel;

public final class EditAccountsListener implements View.OnClickListener {
    public final UserViewHolder holder;

    public EditAccountsListener(UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserViewHolder.UserActionListener listener = holder.listener;
        User user = holder.user;
        AuthViewModel viewModel = (AuthViewModel) listener;
        timber.log.Timber.d("edit accounts clicked");
        viewModel.editAccounts.onNext(user);
    }
}
