package app.flow;

import java.util.List;

import app.renroto.data.MediaRepository;

import timber.log.Timber;

public final class MediaListSetter implements io.reactivex.functions.Consumer {
    public final IdentityMediaViewModel repository;
    @Override
    public final void accept(Object obj) {
        IdentityMediaViewModel paginationRepository = this.repository;
        List list = (List) obj;
        // Logs the list size, then hands the whole list to setMedia. An empty list is passed on
        // too, not skipped.
        Timber.w("<---------- SETTING MEDIA: %s", Integer.valueOf(list.size()));
        MediaRepository mediaRepository = paginationRepository.application.syncManager;
        mediaRepository.setMedia(list);
    }

    public MediaListSetter(IdentityMediaViewModel paginationRepository) {
        this.repository = paginationRepository;
    }
}
