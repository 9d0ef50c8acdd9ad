package f.i.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * com.squareup.picasso.Target under its renamed name, with the renamed callbacks.
 */
public interface c0 extends Target {

    /** onBitmapLoaded */
    void b(Bitmap bitmap, Picasso.LoadedFrom from);

    /** onBitmapFailed */
    void a(Exception e, Drawable errorDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        b(bitmap, from);
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
        a(e, errorDrawable);
    }
}
