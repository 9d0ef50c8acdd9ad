/*
 * Consumer that opens a map search web URL for an address emitted by the order detail screen, in
 * whatever app handles that view intent.
 */
package app.ui.consumers;

import android.content.Intent;
import android.net.Uri;

import com.raldetec.renroto.ui.activities.OrderDetailActivity;

import io.reactivex.functions.Consumer;

public final class MapLauncher implements Consumer {
    public final OrderDetailActivity orderDetailActivity;
    
    @Override
    public final void accept(Object obj) {
        OrderDetailActivity activity = this.orderDetailActivity;
        String address = (String) obj;
        // Uri.encode escapes spaces, commas and other reserved characters, so an address like 1
        // Main St, Town stays a single query value.
        Uri uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(address));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no handler the launch is skipped instead of letting startActivity throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
    
    public MapLauncher(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }
}
