/*
 * Maps an Identity to its username. It runs after HasUsernamePredicate, so the result is non-null.
 */
package app.renroto.data;

import com.raldetec.renroto.models.Identity;

public final class UsernameMapper implements io.reactivex.functions.Function {
    public static final UsernameMapper INSTANCE = new UsernameMapper();

    @Override
    public final Object apply(Object obj) {
        return ((Identity) obj).username;
    }
}
