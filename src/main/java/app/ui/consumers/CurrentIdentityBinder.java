/*
 * Acts as the consumer of an identity stream and updates one picture view and one text view in
 * place. Both views are fixed at construction.
 */
package app.ui.consumers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldetec.renroto.models.Identity;

import app.image.circle.CircleCropTransformation;
import io.reactivex.functions.Consumer;

/**
 * Shows the current identity's circle-cropped picture and username. Identities with id 0 or below
 * hide both.
 */
public final class CurrentIdentityBinder implements Consumer {
   public final TextView caption;
   public final ImageView thumbnail;

   public CurrentIdentityBinder(ImageView thumbnail, TextView caption) {
      this.thumbnail = thumbnail;
      this.caption = caption;
   }

   @Override
   public final void accept(Object value) {
      Identity identity = (Identity) value;
      timber.log.Timber.d("current identity changed: %s", identity);
      // Ids of 0 or below count as no identity. GONE removes both views from the layout entirely.
      if (identity.id > 0) {
         // Picasso.get() returns the shared singleton. A new request is built for every emission.
         com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.get().load(identity.profilePicture);
         // The transform is set before into, because into starts the load.
         request.transform(new CircleCropTransformation());
         // With a null callback, load results are not reported here.
         request.into(this.thumbnail, null);
         this.caption.setText(identity.username);
         // The views are made visible again because an earlier emission may have set them to GONE.
         this.thumbnail.setVisibility(View.VISIBLE);
         this.caption.setVisibility(View.VISIBLE);
      } else {
         this.thumbnail.setVisibility(View.GONE);
         this.caption.setVisibility(View.GONE);
      }
   }
}
