package app.flow;

import com.raldetec.renroto.models.Identity;

public final class UsernameExtractor implements g.a.n.g_2<Identity, String> {
    public static final UsernameExtractor INSTANCE = new UsernameExtractor();

    @Override
    public String a(Identity i) {
        return i.username;
    }
}
