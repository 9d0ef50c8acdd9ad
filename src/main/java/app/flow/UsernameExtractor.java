/*
 * Maps an identity to its username string for downstream steps.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UsernameExtractor implements io.reactivex.functions.Function<Identity, String> {
    public static final UsernameExtractor INSTANCE = new UsernameExtractor();

    @Override
    public String apply(Identity i) {
        return i.username;
    }
}
