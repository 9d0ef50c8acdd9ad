/*
 * Binds an emitted Media item to the edit-link form. It loads the thumbnail from smartUrl when one
 * exists and sets the caption. It then picks one of two layouts by linkType. "product" selects
 * toggle position 1, hides the link input, and shows either the tagged product's name and price or
 * the tag button. Any other type selects position 0, shows the link input and hides both product
 * views.
 */
package app.ui.consumers;

import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldetec.renroto.models.Media;

import io.reactivex.functions.Consumer;

public final class MediaBinder implements Consumer {
   public final Button tagButton;
   public final TextView caption;
   public final View productContainer;
   public final TextView productName;
   public final ImageView thumbnail;
   public final TextInputLayout tagLayout;
   public final SegmentedButtonGroup typeToggle;
   public final TextInputEditText uriInput;

   public MediaBinder(ImageView thumbnail, TextView caption, SegmentedButtonGroup typeToggle, TextInputLayout tagLayout, Button tagButton, View productContainer, TextView productName, TextInputEditText uriInput) {
      this.thumbnail = thumbnail;
      this.caption = caption;
      this.typeToggle = typeToggle;
      this.tagLayout = tagLayout;
      this.tagButton = tagButton;
      this.productContainer = productContainer;
      this.productName = productName;
      this.uriInput = uriInput;
   }

   @Override
   public final void accept(Object value) {
      Media media = (Media) value;
      timber.log.Timber.d("IMAGE STANDARD RES <- %s", media.smartUrl());
      // With no URL, nothing is loaded, and the thumbnail keeps whatever image it already had.
      if (media.smartUrl() != null) {
         Uri uri = Uri.parse(media.smartUrl());
         com.squareup.picasso.Picasso.get().load(uri).into(this.thumbnail, null);
      }
      this.caption.setText(media.caption);
      // The match is exact and case-sensitive. For example, "Product" falls through to the link
      // branch.
      if (media.linkType.equals("product")) {
         this.typeToggle.setPosition(1, false);
         // INVISIBLE rather than GONE keeps the view's space in the layout, so switching between
         // the two types does not shift the rest of the form.
         this.tagLayout.setVisibility(View.INVISIBLE);
         timber.log.Timber.d("TAGGED PRODUCTS: %s", media.taggedProducts.size());
         if (media.taggedProducts.size() > 0) {
            timber.log.Timber.d("first tagged product: %s", media.taggedProducts.get(0).productId);
            timber.log.Timber.d("product: %s", media.taggedProducts.get(0).product);
         }
         // When a product is attached, its name and price replace the tag button. When none is
         // attached, the tag button is offered instead.
         if (media.product() != null) {
            this.tagButton.setVisibility(View.INVISIBLE);
            this.productContainer.setVisibility(View.VISIBLE);
            this.productName.setText(media.product().nameAndPrice());
         } else {
            this.tagButton.setVisibility(View.VISIBLE);
            this.productContainer.setVisibility(View.INVISIBLE);
         }
      } else {
         this.typeToggle.setPosition(0, false);
         this.tagLayout.setVisibility(View.VISIBLE);
         this.tagButton.setVisibility(View.INVISIBLE);
         this.productContainer.setVisibility(View.INVISIBLE);
         // If the Editable is null, the link text is not updated at all.
         Editable text = this.uriInput.getText();
         // Only replace the link when it differs, so the cursor isn't reset while typing
         if (text != null && !text.toString().equals(media.uri)) {
            this.uriInput.setText(media.uri);
         }
      }
   }
}
