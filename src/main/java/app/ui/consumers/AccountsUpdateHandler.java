/*
 * Consumes account data for the dashboard. Each emission reveals the identity and main views and
 * hides the progress and cover views. It then refills the adapter's two sections and redraws the
 * list.
 */
package app.ui.consumers;

import android.view.View;

import com.raldetec.renroto.ui.activities.DashboardActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.adapter.AccountsAdapter;
import app.ui.adapter.identity.AccountIdentities;
import io.reactivex.functions.Consumer;

/**
 * Replaces the dashboard's account sections with fresh data and switches from the loading view to
 * the content.
 */
public final class AccountsUpdateHandler implements Consumer {
   public final AccountsAdapter adapter;
   public final DashboardActivity activity;

   public AccountsUpdateHandler(DashboardActivity activity, AccountsAdapter adapter) {
      this.activity = activity;
      this.adapter = adapter;
   }

   @Override
   public final void accept(Object value) {
      AccountsAdapter adapter = this.adapter;
      AccountIdentities data = (AccountIdentities) value;
      // The visibility changes run first, so the loading views are hidden even when the data has
      // no items.
      activity.findViewById(com.raldetec.renroto.R.id.view_identity).setVisibility(View.VISIBLE);
      activity.mainView.setVisibility(View.VISIBLE);
      activity.findViewById(com.raldetec.renroto.R.id.view_progress).setVisibility(View.GONE);
      activity.coverView.setVisibility(View.GONE);
      // Logs the whole data object at debug level through its toString.
      timber.log.Timber.d("TAKE DATA: %s", data);
      // Sections are cleared and rebuilt on every emission.
      adapter.sections.clear();
      // This is the adapter's own list, so the additions below change what the adapter shows.
      List sections = adapter.sections;
      ArrayList list = new ArrayList<>();
      // The first section always holds exactly the current identity. The second holds the others.
      // For example, 3 others gives sections of sizes 1 and 3.
      list.add(Collections.singletonList(data.user));
      // The items are copied into a new list, so later changes to data.items do not reach the
      // adapter.
      list.add(new ArrayList(data.items));
      sections.addAll(list);
      // A full data-set refresh, since either section may change size.
      adapter.notifyDataSetChanged();
   }
}
