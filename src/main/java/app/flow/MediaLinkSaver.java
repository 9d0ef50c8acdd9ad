/*
 * Handles a saved Media: logs save_link with its id and link type, pushes it into the repository's
 * mediaUpdateRelay, then emits it on the view model's savedMediaSubject.
 */
package app.flow;

import android.os.Bundle;

import com.raldetec.renroto.models.Media;

public final class MediaLinkSaver implements io.reactivex.functions.Consumer<Media> {
    public final MediaEditViewModel viewModel;

    public MediaLinkSaver(MediaEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Media media) {
        Bundle params = new Bundle();
        params.putInt("item_id", media.id);
        params.putString("content_type", media.linkType);
        viewModel.application.analyticsTracker.logEvent("save_link", params);
        viewModel.application.mediaRepository.mediaUpdateRelay.onNext(media);
        viewModel.savedMediaSubject.onNext(media);
    }
}
