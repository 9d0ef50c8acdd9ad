/*
 * Builds a fixed settings menu as four sections of MenuRow items, with titles read from string
 * resources, and binds every row with a LabelViewHolder that forwards clicks to the listener. Each
 * row carries its kind and row id, so a click handler can tell rows apart without relying on list
 * positions.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.raldetec.renroto.R;

import app.ui.holders.BaseViewHolder;
import app.ui.holders.LabelViewHolder;

import app.ui.adapter.identity.MenuRow;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends SectionAdapter {
    public final MenuListener listener;
    public final Context context;

    public interface MenuListener extends LabelViewHolder.LabelActionListener {
    }

    public MenuAdapter(final MenuListener listener, final Context context) {
        this.listener = listener;
        this.context = context;

        // Section 0 starts empty, so the menu opens at the subscription rows until something fills
        // it with setSection; sections 1 to 3 sit at their indices only because this one is added
        // first.
        addSection(0, new ArrayList<>());

        final List<MenuRow> subscription = new ArrayList<>();
        // Row ids restart for each kind, so MY_SUBSCRIPTION and FEEDBACK both equal 0; a handler
        // needs both kind and rowId to identify a row.
        subscription.add(new MenuRow(MenuRow.SUBSCRIPTION, MenuRow.MY_SUBSCRIPTION, context.getString(R.string.settings_edit_subscription)));
        subscription.add(new MenuRow(MenuRow.SUBSCRIPTION, MenuRow.RESTORE_PURCHASES, context.getString(R.string.settings_restore_purchases)));
        subscription.add(new MenuRow(MenuRow.SUBSCRIPTION, MenuRow.EDIT_PROFILE, context.getString(R.string.settings_edit_profile)));
        addSection(1, subscription);

        final List<MenuRow> links = new ArrayList<>();
        links.add(new MenuRow(MenuRow.LINKS, MenuRow.FEEDBACK, context.getString(R.string.settings_feedback)));
        links.add(new MenuRow(MenuRow.LINKS, MenuRow.PRIVACY_POLICY, context.getString(R.string.settings_privacy_policy)));
        links.add(new MenuRow(MenuRow.LINKS, MenuRow.TERMS_OF_USE, context.getString(R.string.settings_terms_of_use)));
        addSection(2, links);

        final List<MenuRow> addition = new ArrayList<>();
        addition.add(new MenuRow(MenuRow.ADDITION, MenuRow.SIGN_OUT, context.getString(R.string.settings_sign_out)));
        addSection(3, addition);
    }

    @Override
    public int layoutFor(SectionPosition pos) {
        return R.layout.viewholder_menu;
    }

    @Override
    public BaseViewHolder createHolder(int layoutId, View rootView) {
        return new LabelViewHolder(rootView, listener);
    }
}
