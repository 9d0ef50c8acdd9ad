package app.ui.consumers;

import app.flow.MediaEditViewModel;

public final class NameTextListener implements g.a.n.d_2 {
    public final MediaEditViewModel viewModel;

    public NameTextListener(MediaEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The text is copied into a String for captionSubject. A null value throws.
     */
    @Override
    public void a(Object o) {
        viewModel.uriSubject.e(((CharSequence) o).toString());
    }
}
