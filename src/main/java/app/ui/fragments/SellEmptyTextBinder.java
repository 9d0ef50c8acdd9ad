/*
 * Sets the sell empty-state description from an emitted Integer: 1 selects
 * sell_empty_description_alt, and any other value selects sell_empty_description.
 */
package app.ui.fragments;

import android.widget.TextView;

import com.raldetec.renroto.R;

public final class SellEmptyTextBinder implements io.reactivex.functions.Consumer {
    public final SellFragment fragment;
    public final TextView descriptionView;

    public SellEmptyTextBinder(SellFragment fragment, TextView descriptionView) {
        this.fragment = fragment;
        this.descriptionView = descriptionView;
    }

    @Override
    public final void accept(Object obj) {
        final Integer emptyState = (Integer) obj;

        // getString throws IllegalStateException if the fragment is no longer attached to a
        // context, so this must run while attached.
        if (emptyState == 1) {
            descriptionView.setText(fragment.getString(R.string.sell_empty_description_alt));
        } else {
            descriptionView.setText(fragment.getString(R.string.sell_empty_description));
        }
    }
}
