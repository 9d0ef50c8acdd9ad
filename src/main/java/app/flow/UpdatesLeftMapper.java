package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UpdatesLeftMapper implements g.a.n.g_2<Identity, Integer> {

    public static final UpdatesLeftMapper INSTANCE = new UpdatesLeftMapper();

    @Override
    public Integer a(final Identity identity) {
        return identity.updatesLeft;
    }
}
