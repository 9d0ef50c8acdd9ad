/*
 * Maps an Identity to its username field, returned as is.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UsernameMapper implements io.reactivex.functions.Function {
    public static final UsernameMapper INSTANCE = new UsernameMapper();
    @Override
    public final Object apply(Object value) {
        Identity identity = (Identity) value;
        return identity.username;
    }
}
