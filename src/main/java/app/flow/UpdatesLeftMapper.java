/*
 * Rx mapping function that reads the updatesLeft count from an identity.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UpdatesLeftMapper implements io.reactivex.functions.Function<Identity, Integer> {

    public static final UpdatesLeftMapper INSTANCE = new UpdatesLeftMapper();

    @Override
    public Integer apply(final Identity identity) {
        return identity.updatesLeft;
    }
}
