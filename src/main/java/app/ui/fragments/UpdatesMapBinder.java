/*
 * Rebuilds the update adapter from a map of keys to update lists. The adapter's sections are
 * cleared, each entry then adds two sections, and notifyDataSetChanged redraws everything.
 */
package app.ui.fragments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.adapter.UpdateAdapter;

public final class UpdatesMapBinder implements io.reactivex.functions.Consumer {
    public final UpdateAdapter adapter;

    public UpdatesMapBinder(UpdateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        final Map map = (Map) obj;

        timber.log.Timber.d("take updates: %s", map);
        // Clearing first stops sections from an earlier, larger map from staying behind.
        adapter.sections.clear();

        // Each entry becomes a header section holding its key, followed by its updates
        int position = 0;
        // Positions advance by two per entry. With keys A and B, A's header goes to 0 and its
        // updates to 1, then B's header goes to 2 and its updates to 3. Order follows the map's
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            ArrayList header = new ArrayList<>();
            header.add(key);
            adapter.addSection(position, header);
            int updatesPosition = position + 1;
            adapter.addSection(updatesPosition, (List) entry.getValue());
            position = updatesPosition + 1;
        }

        adapter.notifyDataSetChanged();
    }
}
