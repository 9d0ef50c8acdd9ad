/*
 * Holder for rows with no content; bind ignores its item.
 */
package app.ui.holders;

import android.view.View;

public final class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object item) {
    }
}
