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

    /** OnClickedButtonListener */
    public interface d_2 {

        /** onClickedButton */
        void a(int position);
    }

    private d_2 listener;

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
                    listener.a(position);
                }
            });
        }
    }

    public void setOnClickedButtonListener(d_2 listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /** setPosition(position, animated); there is no animation here */
    public void b(int position, boolean animated) {
        setPosition(position);
    }
}
