package app.flow;

import com.raldetec.renroto.models.Update;

import g.a.n.b;

public final class UpdateFlagCombiner implements b<Boolean, Update, Update> {
    public static final UpdateFlagCombiner INSTANCE = new UpdateFlagCombiner();

    /**
     * The Boolean is ignored, and the update is returned unchanged.
     */
    public Update a(Boolean model, Update update) {
        return update;
    }
}
