package app.flow;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Function;

public final class UsernameMapper2 implements Function<Identity, String> {
    public static final UsernameMapper2 INSTANCE = new UsernameMapper2();

    /**
     * A null username is passed on as null.
     */
    public String apply(Identity identity) {
        return identity.username;
    }
}
