/*
 * Consumer that logs the received list's size as a Timber warning, then hands that list to the
 * media repository of the view model's application through setMedia.
 */
package app.flow;

import java.util.List;

import timber.log.Timber;

public final class MediaListSetter implements io.reactivex.functions.Consumer {
    public final IdentityMediaViewModel viewModel;
    @Override
    public final void accept(Object value) {
        List list = (List) value;
        Timber.w("<---------- SETTING MEDIA: %s", list.size());
        viewModel.application.mediaRepository.setMedia(list);
    }

    public MediaListSetter(IdentityMediaViewModel paginationRepository) {
        this.viewModel = paginationRepository;
    }
}
