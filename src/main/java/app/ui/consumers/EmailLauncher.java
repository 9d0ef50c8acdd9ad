/*
 * Consumer that takes an email address from the order detail screen and opens a mail composer
 * addressed to it, when one is installed.
 */
package app.ui.consumers;

import android.content.Intent;
import android.net.Uri;

import com.raldetec.renroto.ui.activities.OrderDetailActivity;

import io.reactivex.functions.Consumer;

public final class EmailLauncher implements Consumer {
    public final OrderDetailActivity orderDetailActivity;
    
    @Override
    public final void accept(Object obj) {
        OrderDetailActivity activity = this.orderDetailActivity;
        String email = (String) obj;
        String[] recipients = {email};
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps; the recipient goes
        // in EXTRA_EMAIL as a one-element array.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        // startActivity throws when nothing resolves the intent, so in that case the request is
        // dropped without a message.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
    
    public EmailLauncher(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }
}
