/*
 * Picks a row layout and holder per section: section 0 uses the navigation layout with a
 * UserViewHolder, section 1 the account layout with an IdentityViewHolder, and any other section
 * an empty holder. layoutFor's return value comes back to createHolder as layoutId, so the two
 * methods must stay in step.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.EmptyViewHolder;
import app.ui.holders.IdentityViewHolder;
import app.ui.holders.UserViewHolder;

import com.raldetec.renroto.R;

public class AccountsAdapter extends SectionAdapter {
    public final AccountsListener listener;

    /**
     * One listener object serves both holder types, so the caller implements the user and identity
     * actions together.
     */
    public interface AccountsListener extends
            IdentityViewHolder.IdentityActionListener,
            UserViewHolder.UserActionListener {
    }

    public AccountsAdapter(final AccountsListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        switch (pos.section) {
            case 0:
                return R.layout.viewholder_accounts_nav;

            case 1:
                return R.layout.viewholder_account;

            default:
                return R.layout.viewholder_empty;
        }
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        if (layoutId == R.layout.viewholder_accounts_nav) {
            return new UserViewHolder(rootView, listener);
        } else if (layoutId == R.layout.viewholder_account) {
            return new IdentityViewHolder(rootView, listener);
        } else {
            return new EmptyViewHolder(rootView);
        }

    }
}
