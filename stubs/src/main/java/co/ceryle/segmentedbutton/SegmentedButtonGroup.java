package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Own replacement for co.ceryle's SegmentedButtonGroup (the library is not served here): a
 * LinearLayout whose child views are the buttons. The button at the position is the selected
 * one; a click on a button selects it and tells the listener its position.
 */
public class SegmentedButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {

        void onClickedButton(int position);
    }

    private OnClickedButtonListener listener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(view -> {
                setPosition(position);
                if (listener != null) {
                    listener.onClickedButton(position);
                }
            });
        }
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /** There is no animation here. */
    public void setPosition(int position, boolean animated) {
        setPosition(position);
    }
}
