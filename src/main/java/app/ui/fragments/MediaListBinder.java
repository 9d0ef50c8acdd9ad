/*
 * Puts each emitted media list into section 0 of the media adapter, logs it, and redraws the whole
 * list. Only section 0 is set here.
 */
package app.ui.fragments;

import java.util.List;

import app.ui.adapter.MediaAdapter;

public final class MediaListBinder implements io.reactivex.functions.Consumer {
    public final MediaAdapter adapter;

    public MediaListBinder(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        final List media = (List) obj;

        timber.log.Timber.d("take media");
        adapter.setSection(0, media);
        adapter.notifyDataSetChanged();
    }
}
