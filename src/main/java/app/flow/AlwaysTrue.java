/*
 * Maps any bitmap, including null, to true through the shared stateless INSTANCE.
 */
package app.flow;

import android.graphics.Bitmap;

public final class AlwaysTrue implements io.reactivex.functions.Function<Bitmap, Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    @Override
    public Boolean apply(final Bitmap bitmap) {
        return true;
    }
}
