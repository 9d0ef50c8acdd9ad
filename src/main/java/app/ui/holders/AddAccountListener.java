/*
 * Handles a tap on a user row's add button by reading the holder's current user and pushing it
 * into the AuthViewModel's addAccount stream. The holder's listener must be that view model, or
 * the cast throws.
 */
package app.ui.holders;

import android.view.View;

import com.raldetec.renroto.models.User;

import app.flow.AuthViewModel;

public final class AddAccountListener implements View.OnClickListener {
    public final UserViewHolder holder;

    public AddAccountListener(UserViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserViewHolder.UserActionListener listener = holder.listener;
        User user = holder.user;
        ((AuthViewModel) listener).addAccount.onNext(user);
    }
}
