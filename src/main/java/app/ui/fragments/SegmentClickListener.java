/*
 * Forwards the index of each clicked segment to the stats view model's selectedTab. Index 0 is the
 * first segment, the one the analyze fragment selects with setPosition(0).
 */
package app.ui.fragments;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import app.flow.StatsViewModel;

public final class SegmentClickListener implements SegmentedButtonGroup.OnClickedButtonListener {
    public final StatsViewModel viewModel;

    public SegmentClickListener(StatsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClickedButton(final int position) {
        viewModel.selectedTab.onNext(position);
    }
}
