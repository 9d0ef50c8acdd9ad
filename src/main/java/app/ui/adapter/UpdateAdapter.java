/*
 * Alternates date headers and update rows by section: even sections use the header layout bound by
 * DateViewHolder, and odd sections use the update layout bound by UpdateViewHolder with the
 * listener.
 */
package app.ui.adapter;

import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.DateViewHolder;
import app.ui.holders.UpdateViewHolder;

public class UpdateAdapter extends SectionAdapter {
    public final UpdateListener listener;

    public interface UpdateListener extends
            UpdateViewHolder.UpdateActionListener {
    }

    public UpdateAdapter(final UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        // Sections therefore pair up: for example, section 2 renders as headers and section 3 as
        // the update rows that follow them.
        if (pos.section % 2 == 0) {
            return R.layout.viewholder_update_header;
        } else {
            return R.layout.viewholder_update;
        }
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        if (layoutId == R.layout.viewholder_update_header) {
            return new DateViewHolder(rootView);
        } else {
            return new UpdateViewHolder(rootView, listener);
        }
    }
}
