/*
 * Consumer that rebuilds the first settings menu section from a boolean: true gives two rows, for
 * editing the schedule and the landing page, false gives none.
 */
package app.ui.consumers;

import com.raldetec.renroto.R;

import java.util.ArrayList;

import app.ui.adapter.MenuAdapter;
import app.ui.adapter.identity.MenuRow;

import io.reactivex.functions.Consumer;

public final class ScheduleMenuBuilder implements Consumer {
    public final MenuAdapter adapter;
    
    @Override
    public final void accept(Object obj) {
        MenuAdapter adapter = this.adapter;
        // Unboxing here throws on a null item.
        boolean enabled = (Boolean) obj;
        ArrayList rows = new ArrayList<>();
        if (enabled) {
            rows.add(new MenuRow(0, 0, adapter.context.getString(R.string.settings_edit_schedule)));
            rows.add(new MenuRow(0, 1, adapter.context.getString(R.string.settings_edit_landing_page)));
        }
        // A false value still calls setSection, passing an empty list rather than skipping the
        // call; the rows use section 0 at positions 0 and 1.
        adapter.setSection(0, rows);
    }
    
    public ScheduleMenuBuilder(MenuAdapter menuAdapter) {
        this.adapter = menuAdapter;
    }
}
