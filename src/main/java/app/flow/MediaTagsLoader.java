package app.flow;

import com.raldetec.renroto.models.Media;

import app.network.ApiClient;

import io.reactivex.schedulers.Schedulers;

public final class MediaTagsLoader implements io.reactivex.functions.Function {
    public final MediaEditViewModel viewModel;
    @Override
    public final Object apply(Object obj) {
        MediaEditViewModel mediaEditViewModel = this.viewModel;
        Media media = (Media) obj;
        ApiClient apiClient = mediaEditViewModel.application.accountStore;
        int id = media.id;
        // Only media.id is sent to refreshMedia. Other local edits on this media object are not
        // part of the call.
        return apiClient.service.refreshMedia(id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public MediaTagsLoader(MediaEditViewModel mediaEditViewModel) {
        this.viewModel = mediaEditViewModel;
    }
}
