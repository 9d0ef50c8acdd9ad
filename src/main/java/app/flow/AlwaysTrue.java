package app.flow;

import android.graphics.Bitmap;

/**
 * Accepts every bitmap, including null, so nothing is filtered out.
 */
public final class AlwaysTrue implements g.a.n.g_2<Bitmap, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public Boolean a(final Bitmap bitmap) {
        return true;
    }
}
