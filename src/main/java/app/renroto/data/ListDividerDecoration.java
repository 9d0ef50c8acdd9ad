/*
 * Draws a divider drawable after RecyclerView children whose adapter view type is in a given list.
 * In vertical mode the divider is a line under each child; otherwise it is a line beside it. The
 * drawable comes from the caller or, if null, from the theme's listDivider attribute. onDraw reads
 * each visible child's type through the adapter, and checks the next child when deciding whether
 * to draw.
 */
package app.renroto.data;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Theme attribute read only when no drawable is passed in.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public final Drawable divider;
    public final boolean drawLastDivider;
    /**
     * View types that get a divider. The array must not be null, since isIncludedViewType iterates
     * over it.
     */
    public final int[] includedViewTypes;
    /**
     * VERTICAL draws horizontal lines under children; any other value takes the side-by-side
     * branch of onDraw.
     */
    public int orientation;

    public ListDividerDecoration(Context context, Drawable drawable, int[] viewTypes) {
        this.orientation = RecyclerView.VERTICAL;
        // The styled attributes are needed only for the fallback drawable and are recycled once it
        // has been read.
        TypedArray attributes = context.obtainStyledAttributes(ATTRS);
        if (drawable == null) {
            drawable = attributes.getDrawable(0);
        }
        this.divider = drawable;
        this.includedViewTypes = viewTypes;
        this.drawLastDivider = true;
        attributes.recycle();
        this.orientation = RecyclerView.VERTICAL;
    }

    /**
     * Linear scan over the allowed types; an empty array matches nothing, so no dividers are
     * drawn.
     */
    public final boolean isIncludedViewType(int viewType) {
        for (int included : this.includedViewTypes) {
            if (included == viewType) {
                return true;
            }
        }
        return false;
    }

    // Draws a divider below (vertical) or to the right of each child of an included view type.
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Used as a flag: 1 draws under the current child, 0 skips it.
        int drawDivider;
        if (this.orientation == RecyclerView.VERTICAL) {
            int left = recyclerView.getPaddingLeft();
            // The right edge of the divider: the view width minus right padding.
            int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
            int childCount = recyclerView.getChildCount();
            // Without an adapter no view types can be read, so nothing is drawn.
            if (recyclerView.getAdapter() != null) {
                for (int i = 0; i < childCount; i++) {
                    View child = recyclerView.getChildAt(i);
                    if (isIncludedViewType(recyclerView.getAdapter().getItemViewType(recyclerView.getChildAdapterPosition(child)))) {
                        int next = i + 1;
                        // The last visible child gets a divider only when drawLastDivider is set.
                        if (next >= childCount) {
                            drawDivider = this.drawLastDivider ? 1 : 0;
                        } else {
                            // Here an excluded next child still gets a divider above it whenever
                            // drawLastDivider is true, which the constructor always sets.
                            if (isIncludedViewType(recyclerView.getAdapter().getItemViewType(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(next)))) || this.drawLastDivider) {
                                drawDivider = 1;
                            } else {
                                drawDivider = 0;
                            }
                        }
                        if (drawDivider != 0) {
                            // The divider sits just inside the child's bottom edge plus margin.
                            // For bottom 200, margin 8 and divider height 2, the bounds run from
                            // 206 to 208.
                            int top = (((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin + child.getBottom()) - this.divider.getIntrinsicHeight();
                            this.divider.setBounds(left, top, right, this.divider.getIntrinsicHeight() + top);
                            this.divider.draw(canvas);
                        }
                    }
                }
                return;
            }
            return;
        }
        // Side-by-side branch: each divider spans the padded height and sits to the right of its
        // child.
        int paddingTop = recyclerView.getPaddingTop();
        int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int childCount = recyclerView.getChildCount();
        if (recyclerView.getAdapter() != null) {
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (isIncludedViewType(recyclerView.getAdapter().getItemViewType(recyclerView.getChildAdapterPosition(child)))) {
                    // With drawLastDivider off, the pass stops at the first included child that is
                    // last or is followed by an excluded type.
                    if (!this.drawLastDivider) {
                        int next = i + 1;
                        if (next >= childCount) {
                            return;
                        }
                        if (!isIncludedViewType(recyclerView.getAdapter().getItemViewType(recyclerView.getChildAdapterPosition(recyclerView.getChildAt(next))))) {
                            return;
                        }
                    }
                    int right = child.getRight() + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
                    // The intrinsic height is used as the width. With a right edge of 300 and
                    // height 2, the divider covers x from 300 to 302.
                    this.divider.setBounds(right, paddingTop, this.divider.getIntrinsicHeight() + right, bottom);
                    this.divider.draw(canvas);
                }
            }
        }
    }
}
