package app.ui.consumers;

import app.flow.MediaEditViewModel;

public final class NameTextListener implements io.reactivex.functions.Consumer {
    public final MediaEditViewModel viewModel;

    public NameTextListener(MediaEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The text is copied into a String for uriSubject. A null value throws.
     */
    @Override
    public void accept(Object o) {
        viewModel.uriSubject.onNext(((CharSequence) o).toString());
    }
}
