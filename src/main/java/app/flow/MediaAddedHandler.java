package app.flow;

import com.raldetec.renroto.models.Media;

import java.util.List;

import timber.log.Timber;

public final class MediaAddedHandler implements io.reactivex.functions.Consumer<List<Media>> {
    public final IdentityMediaViewModel owner;

    public MediaAddedHandler(IdentityMediaViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final List<Media> mediaList) {
        // The whole list goes to the media repository; its size is only logged, and a null list fails
        // here.
        Timber.w("<---------- SETTING ADDED MEDIA: %s", mediaList.size());
        this.owner.application.mediaRepository.setAddedMedia(mediaList);
    }
}
