package app.flow;

import com.raldetec.renroto.models.User;

import g.a.n.b;

public final class BooleanPassCombiner implements b<User, Boolean, Boolean> {
    public static final BooleanPassCombiner INSTANCE = new BooleanPassCombiner();

    /**
     * The User is ignored, and the Boolean is returned unchanged.
     */
    public Boolean a(User user, Boolean result) {
        return result;
    }
}
