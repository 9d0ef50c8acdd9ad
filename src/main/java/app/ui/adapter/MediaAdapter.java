/*
 * Shows a single section of media rows, each bound by a MediaViewHolder that reports actions to
 * the given listener.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.MediaViewHolder;

import com.raldetec.renroto.R;

import java.util.Collections;

public class MediaAdapter extends SectionAdapter {
    public final MediaListener listener;

    public interface MediaListener extends MediaViewHolder.MediaActionListener {
    }

    public MediaAdapter(final MediaListener listener) {
        this.listener = listener;
        // Section 0 must exist before callers fill it with setSection, which only replaces an
        // existing index.
        addSection(0, Collections.emptyList());
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new MediaViewHolder(rootView, listener);
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_media;
    }
}
