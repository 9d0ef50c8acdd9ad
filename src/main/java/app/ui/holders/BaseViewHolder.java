/*
 * Registering in the constructor means subclasses need no listener setup of their own. The default
 * onClick does nothing, so taps are ignored unless a subclass overrides it.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of SectionAdapter: bind fills the row from its item, and a tap on the row calls onClick.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public abstract void bind(Object object);

    @Override
    public void onClick(View view) {
    }
}
