package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentitySaveHandler implements io.reactivex.functions.Consumer {
    public final TimeZonesViewModel viewModel;
    @Override
    public final void accept(Object value) {
        Identity identity = (Identity) value;
        // The received identity becomes the current one in mediaRepository; the view model only gives
        // access to it.
        viewModel.application.mediaRepository.setCurrentIdentity(identity);
    }

    public IdentitySaveHandler(TimeZonesViewModel timeZonesViewModel) {
        this.viewModel = timeZonesViewModel;
    }
}
