/*
 * Logs the incoming flag and lets the item through only when the flag is true.
 */
package app.flow;

import timber.log.Timber;

public final class HasPhotoFilter implements io.reactivex.functions.Predicate<Boolean> {
    public static final HasPhotoFilter INSTANCE = new HasPhotoFilter();

    @Override
    public boolean test(Boolean b) {
        Timber.d("has photo: %s", b);
        return b;
    }
}
