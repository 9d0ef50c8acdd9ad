/*
 * Gives every RecyclerView item the same spacing, in pixels, on all four sides.
 */
package app.renroto.data;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.set(0, 0, 0, 0);
        // Neighboring items get double spacing between them: with 8, two neighbors sit 16 apart,
        // while list edges get 8.
        rect.set(spacing, spacing, spacing, spacing);
    }
}
