package f.i.a;

import android.net.Uri;

import com.squareup.picasso.Picasso;

/**
 * com.squareup.picasso.Picasso under its renamed name: wraps the real Picasso, whose constructor
 * is not public.
 */
public final class t {
    private final Picasso picasso;

    t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** get */
    public static t d() {
        return new t(Picasso.get());
    }

    /** load(Uri) */
    public x e(Uri uri) {
        return new x(picasso.load(uri));
    }

    /** load(String) */
    public x f(String path) {
        return new x(picasso.load(path));
    }
}
