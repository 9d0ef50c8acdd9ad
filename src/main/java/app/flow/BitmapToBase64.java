/*
 * Turns a Bitmap into a JPEG data URI string, for use as a mapping step in an Rx chain through the
 * shared INSTANCE.
 */
package app.flow;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public final class BitmapToBase64 implements io.reactivex.functions.Function<Bitmap, String> {
    public static final BitmapToBase64 INSTANCE = new BitmapToBase64();

    @Override
    public String apply(final Bitmap bitmap) {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // JPEG quality 60 trades image fidelity for a shorter encoded string; the bytes collect in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
        final String encodedImage = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        // The data URI prefix lets the result be used directly as inline image data.
        final String imageData = "data:image/jpeg;base64," + encodedImage;
        return imageData;
    }
}
