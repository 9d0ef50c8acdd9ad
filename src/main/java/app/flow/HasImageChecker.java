/*
 * Tells whether an update carries an image: a null or zero-length image gives false.
 */
package app.flow;

import com.raldetec.renroto.models.Update;

public final class HasImageChecker implements io.reactivex.functions.Function<Update, Boolean> {
    public static final HasImageChecker INSTANCE = new HasImageChecker();

    @Override
    public Boolean apply(final Update update) {
        return update.getImage() != null && update.getImage().length() > 0;
    }
}
