/*
 * Shows a media thumbnail, dimmed unless its link is active, with a price badge for product links.
 * Clicking sends the bound media to the IdentityMediaViewModel's editLinkRequests stream. bind
 * stores the media that onClick reads.
 */
package app.ui.holders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Media;

import app.flow.IdentityMediaViewModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.NumberFormat;

public class MediaViewHolder extends BaseViewHolder {

    public final ImageView imageView;
    public final View priceContainer;
    public final TextView priceText;
    public final ImageView activeImage;
    public final MediaActionListener listener;
    public Media media;

    public MediaViewHolder(View view, MediaActionListener listener) {
        super(view);
        this.listener = listener;
        imageView = view.findViewById(R.id.image_media);
        priceContainer = view.findViewById(R.id.view_price);
        priceText = view.findViewById(R.id.text_price);
        activeImage = view.findViewById(R.id.image_active);
    }

    @Override public void bind(Object object) {
        media = (Media) object;

        String uri = media.smartThumbnailUrl();
        // With no thumbnail URL no load is started, so a recycled view may keep the previous
        // item's image.
        if (uri != null) {
            Uri imgUrl = Uri.parse(uri);
            RequestCreator request = Picasso.get().load(imgUrl);
            request.into(imageView, null);
        }

        // A media item counts as active only if its product link has a product or its plain link
        // has a non-empty uri. Any other linkType stays inactive and leaves the price badge's
        // visibility unchanged.
        boolean active = false;
        // linkType must be non-null or equals throws.
        boolean isProduct = media.linkType.equals("product");
        if (isProduct) {
            if (media.product() != null) {
                priceContainer.setVisibility(View.VISIBLE);
                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
                // Amounts are in minor units. For example, 1999 becomes 19.99 and is formatted
                // with the default locale's currency.
                Double price = media.product().amount / 100d;
                String priceStr = currencyFormat.format(price);
                priceText.setText(priceStr);
                active = true;
            } else {
                priceContainer.setVisibility(View.INVISIBLE);
                active = false;
            }
        }

        boolean isLink = media.linkType.equals("link");
        if (isLink) {
            priceContainer.setVisibility(View.INVISIBLE);
            active = (media.uri != null && media.uri.length() > 0);
        }

        // Inactive items are drawn at 40% opacity with the active marker hidden.
        if (active) {
            activeImage.setVisibility(View.VISIBLE);
            imageView.setAlpha(1.0f);
        } else {
            activeImage.setVisibility(View.INVISIBLE);
            imageView.setAlpha(0.4f);
        }
    }

    @Override public void onClick(View view) {
        timber.log.Timber.d("media on click");
        ((IdentityMediaViewModel) this.listener).editLinkRequests.onNext(media);
    }

    public interface MediaActionListener {
    }
}
