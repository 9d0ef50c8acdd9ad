package app.flow;

import com.raldetec.renroto.models.Media;

public final class MediaSaveConsumer implements g.a.n.d_2<Media> {
    public final MediaEditViewModel viewModel;

    public MediaSaveConsumer(MediaEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(Media media) {
        viewModel.application.syncManager.mediaUpdateRelay.e(media);
        viewModel.mediaUpdates.e(media);
    }
}
