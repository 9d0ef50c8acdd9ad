package app.ui.consumers;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import app.flow.MediaEditViewModel;

/**
 * Feeds the selected segment position into the link type.
 */
public final class SegmentSelector implements SegmentedButtonGroup.OnClickedButtonListener {
  public final MediaEditViewModel segmentModel;

  @Override
  public final void onClickedButton(int position) {
    // The position is passed on unchanged, so segment 0 selects a plain link.
    this.segmentModel.linkTypeIndex.onNext(position);
  }

  public SegmentSelector(MediaEditViewModel mediaEditViewModel) {
    this.segmentModel = mediaEditViewModel;
  }
}
