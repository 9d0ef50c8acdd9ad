/*
 * Fills the order detail screen from an emitted PaymentNotification: the transaction id as title
 * and text, the formatted payment date, the buyer's name, email and address, a thumbnail loaded by
 * Picasso, and the product name with its price. When the date, media or product is null, its views
 * are left untouched and keep any earlier content.
 */
package app.ui.consumers;

import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;
import com.raldetec.renroto.ui.activities.OrderDetailActivity;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.NumberFormat;

import com.squareup.picasso.Picasso;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class OrderDetailConsumer implements Consumer {
    public final OrderDetailActivity activity;
    public final TextView txnIdView;
    public final TextView dateView;
    public final TextView nameView;
    public final Button emailView;
    public final TextView addressView;
    public final ImageView thumbnailView;
    public final TextView productNameView;
    public final TextView amountView;

    public OrderDetailConsumer(final OrderDetailActivity activity, final TextView txnIdView,
            final TextView dateView, final TextView nameView, final Button emailView,
            final TextView addressView, final ImageView thumbnailView,
            final TextView productNameView, final TextView amountView) {
        this.activity = activity;
        this.txnIdView = txnIdView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.emailView = emailView;
        this.addressView = addressView;
        this.thumbnailView = thumbnailView;
        this.productNameView = productNameView;
        this.amountView = amountView;
    }

    @Override public final void accept(final Object o) {
        PaymentNotification notification = (PaymentNotification) o;
        this.activity.setTitle(notification.txnId);
        this.txnIdView.setText(notification.txnId);
        if (notification.paymentDate != null) {
            // Example: a payment at 15:05 on the 3rd prints as the month abbreviation followed by
            // "3 at 3:05PM". Month and AM/PM text come from the default locale.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("MMM d 'at' h:mma");
            this.dateView.setText(notification.paymentDate.toString(formatter));
        }
        this.nameView.setText(notification.name);
        this.emailView.setText(notification.payerEmail);
        this.addressView.setText(notification.address());
        Media media = notification.media;
        if (media != null) {
            // Logged before loading. A null thumbnail URL becomes a null Uri instead of going
            // through Uri.parse.
            String thumbnail = media.smartThumbnailUrl();
            Timber.d("IMAGE THUMBNAIL <- %s", thumbnail);
            Uri uri = thumbnail == null ? null : Uri.parse(thumbnail);
            // The null second argument means no callback is notified of success or failure.
            Picasso.get().load(uri).into(this.thumbnailView, null);
        }
        Product product = notification.product;
        if (product != null) {
            this.productNameView.setText(product.name);
            // getCurrencyInstance uses the device's default locale, so the symbol and separators
            // vary. For example, 1999 cents becomes 19.99 and prints as $19.99 in a US locale.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            // This reads through notification.product, the same object checked as product above,
            // so it is non-null here.
            double amount = notification.product.amount;
            // amount is stored in cents
            this.amountView.setText(currencyFormat.format(amount / 100.0));
        }
    }
}
