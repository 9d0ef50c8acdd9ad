/*
 * Sends each clicked segment index to the updates view model's segmentPosition. The listener keeps
 * no state, so every reported click emits, even a repeat of the same index.
 */
package app.ui.fragments;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import app.flow.UpdatesViewModel;

public final class SegmentSelectionListener implements SegmentedButtonGroup.OnClickedButtonListener {
    public final UpdatesViewModel viewModel;

    public SegmentSelectionListener(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClickedButton(final int position) {
        viewModel.segmentPosition.onNext(position);
    }
}
