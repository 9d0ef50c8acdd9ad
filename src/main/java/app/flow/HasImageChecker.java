package app.flow;

import com.raldetec.renroto.models.Update;

public final class HasImageChecker implements g.a.n.g_2<Update, Boolean> {
    public static final HasImageChecker INSTANCE = new HasImageChecker();

    @Override
    public Boolean a(final Update update) {
        // True only for a non-null, non-empty image string.
        return update.getImage() != null && update.getImage().length() > 0;
    }
}
