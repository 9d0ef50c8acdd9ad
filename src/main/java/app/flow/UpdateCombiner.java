package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.n.b;

public final class UpdateCombiner implements b<Boolean, Update, Update> {
    public static final UpdateCombiner INSTANCE = new UpdateCombiner();

    /**
     * The Boolean is ignored, and the update is returned unchanged.
     */
    public Update a(Boolean update, Update result) {
        return result;
    }
}
