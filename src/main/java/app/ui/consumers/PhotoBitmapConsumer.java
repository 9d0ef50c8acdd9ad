/*
 * Shows each emitted Bitmap in the ImageView it was built with, replacing the previous image, and
 * logs a debug line on every change.
 */
package app.ui.consumers;

import android.graphics.Bitmap;
import android.widget.ImageView;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class PhotoBitmapConsumer implements Consumer {
    public final ImageView imageView;

    public PhotoBitmapConsumer(final ImageView imageView) {
        this.imageView = imageView;
    }

    @Override public final void accept(final Object o) {
        Bitmap bitmap = (Bitmap) o;
        Timber.d("photo change - set image bitmap!!!");
        this.imageView.setImageBitmap(bitmap);
    }
}
