package app.flow;

import com.raldetec.renroto.models.Media;

import app.support.util.outline.Outlines;

public final class MediaSaveMapper implements g.a.n.g_2 {
    public final MediaEditViewModel viewModel;
    @Override
    public final Object a(Object obj) {
        MediaEditViewModel mediaEditViewModel = this.viewModel;
        Media media = (Media) obj;
        // The update is keyed by media.id, and the media instance itself is what d receives.
        return Outlines.toObservable(mediaEditViewModel.application.accountStore.updateMedia(media.id, media).d(media));
    }

    public MediaSaveMapper(MediaEditViewModel mediaEditViewModel) {
        this.viewModel = mediaEditViewModel;
    }
}
