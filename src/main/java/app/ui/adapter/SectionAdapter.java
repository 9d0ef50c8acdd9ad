/*
 * Base RecyclerView adapter that keeps rows as a list of sections and flattens them into adapter
 * positions. getItemViewType maps a flat position to a SectionPosition and returns the subclass's
 * layout resource id as the view type. RecyclerView passes that id back to onCreateViewHolder,
 * which inflates it and lets the subclass choose the holder. onBindViewHolder maps the position
 * again and hands the row's object to the holder's bind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionAdapter extends RecyclerView.Adapter {

    public static class SectionPosition {
        public int section = 0;
        public int item = 0;
    }

    public final List<List<Object>> sections = new ArrayList<>();

    public abstract int layoutFor(SectionPosition pos);

    @Override
    public int getItemCount() {
        int rows = 0;
        for (List<Object> s : sections) {
            rows += s.size();
        }
        return rows;
    }

    @Override
    public final int getItemViewType(int position) {
        final SectionPosition pos = toSectionPosition(position);
        return layoutFor(pos);
    }

    // sections

    public <T> void setSection(final int section, final List<T> items) {
        // make copy of list
        final List<Object> list = new ArrayList<>(items);
        // ArrayList.set needs the section to exist already, so subclasses create it first with
        // addSection; no change notification is sent here.
        sections.set(section, list);
    }

    public <T> void addSection(final int index, final List<T> items) {
        // Inserts at index and shifts later sections up by one.
        sections.add(index, new ArrayList<>(items));
    }

    // binding

    public abstract BaseViewHolder createHolder(int layoutId, View rootView);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int layoutId) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View rootView = inflater.inflate(layoutId, parent, false);
        return createHolder(layoutId, rootView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BaseViewHolder viewHolder = (BaseViewHolder)holder;
        final SectionPosition pos = toSectionPosition(position);
        final Object o = sections.get(pos.section).get(pos.item);
        viewHolder.bind(o);
    }

    // position transform

    public final SectionPosition toSectionPosition(final int fullPos) {
        // Walks every row in order while counting flat positions, so the cost grows with the total
        // row count. Example: with sections of sizes 2, 0 and 3, fullPos 3 gives section 2, item
        // 1, because the empty section adds no rows.
        final SectionPosition pos = new SectionPosition();
        int current = 0;
        // section
        for (List<Object> s : sections) {
            // item
            for (@SuppressWarnings("unused") Object i : s) {
                if (current == fullPos) {
                    return pos;
                }
                current++;
                pos.item++;
            }
            pos.section++;
            pos.item = 0;
        }
        // Reached when fullPos is negative or not less than getItemCount().
        throw new RuntimeException("Position " + fullPos + " not found in sections");
    }
}
