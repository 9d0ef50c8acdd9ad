/*
 * Handles bottom navigation taps on the dashboard. Four items switch the shown fragment, and one
 * opens the add/update screen for a result. The return value tells the navigation view whether to
 * mark the tapped item as selected.
 */
package app.ui.consumers;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raldetec.renroto.R;
import com.raldetec.renroto.ui.activities.AddUpdateActivity;
import com.raldetec.renroto.ui.activities.DashboardActivity;

public final class DashboardNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final DashboardActivity activity;

    public DashboardNavListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int currentItem = item.getItemId();

        boolean show = false;
        switch (currentItem) {
            case R.id.navigation_link:
            case R.id.navigation_schedule:
            case R.id.navigation_sell:
            case R.id.navigation_analyze:
                activity.showFragment(currentItem);
                show = true;
                break;

            // The add item starts AddUpdateActivity with request code 8 and returns false, so the
            // selection stays on the current tab.
            case R.id.navigation_add:
                Intent intent = new Intent(activity, AddUpdateActivity.class);
                activity.startActivityForResult(intent, 8);
                break;
        }

        // Any id not listed above also returns false.
        return show;
    }
}
