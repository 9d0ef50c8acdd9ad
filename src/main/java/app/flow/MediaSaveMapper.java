package app.flow;

import com.raldetec.renroto.models.Media;

public final class MediaSaveMapper implements io.reactivex.functions.Function {
    public final MediaEditViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        Media media = (Media) value;
        // The update is keyed by media.id, and the media instance itself is what comes back.
        return viewModel.application.apiClient.updateMedia(media.id, media).toSingleDefault(media);
    }

    public MediaSaveMapper(MediaEditViewModel mediaEditViewModel) {
        this.viewModel = mediaEditViewModel;
    }
}
