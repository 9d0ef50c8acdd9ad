/*
 * For each Media, requests refreshMedia for its id from the API service of the view model's
 * application, subscribed on the io scheduler so the network call leaves the calling thread.
 */
package app.flow;

import com.raldetec.renroto.models.Media;

import io.reactivex.schedulers.Schedulers;

public final class MediaTagsLoader implements io.reactivex.functions.Function {
    public final MediaEditViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        Media media = (Media) value;
        return viewModel.application.apiClient.service.refreshMedia(media.id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public MediaTagsLoader(MediaEditViewModel mediaEditViewModel) {
        this.viewModel = mediaEditViewModel;
    }
}
