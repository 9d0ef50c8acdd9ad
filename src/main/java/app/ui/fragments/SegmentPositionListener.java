/*
 * Passes each clicked segment index unchanged into the payments view model's segmentPosition. No
 * range check is made and no state is kept, so every reported click emits.
 */
package app.ui.fragments;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import app.flow.PaymentsViewModel;

public final class SegmentPositionListener implements SegmentedButtonGroup.OnClickedButtonListener {
    public final PaymentsViewModel viewModel;

    public SegmentPositionListener(PaymentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClickedButton(final int position) {
        viewModel.segmentPosition.onNext(position);
    }
}
