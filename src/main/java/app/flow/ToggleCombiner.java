package app.flow;

import com.raldetec.renroto.models.User;

import g.a.n.b;

import m.a.a;

public final class ToggleCombiner implements b<User, Boolean, Boolean> {
    public static final ToggleCombiner INSTANCE = new ToggleCombiner();

    /**
     * The User is ignored. A null current would throw when unboxed.
     */
    public Boolean a(User user, Boolean current) {
        Boolean toggle = !current;
        a.a("toggle from " + current + " to " + toggle);
        return toggle;
    }
}
