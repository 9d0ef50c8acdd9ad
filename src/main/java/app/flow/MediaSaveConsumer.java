/*
 * Publishes a saved media item to two places: the repository's shared mediaUpdateRelay for
 * repository-wide subscribers, and this view model's mediaUpdates subject.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

public final class MediaSaveConsumer implements io.reactivex.functions.Consumer<Media> {
    public final MediaEditViewModel viewModel;

    public MediaSaveConsumer(MediaEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Media media) {
        viewModel.application.mediaRepository.mediaUpdateRelay.onNext(media);
        viewModel.mediaUpdates.onNext(media);
    }
}
