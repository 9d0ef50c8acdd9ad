package app.flow;

import com.raldetec.renroto.models.User;

public final class UserIdExtractor implements g.a.n.g_2<User, Integer> {
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();

    @Override
    public Integer a(User user) {
        return user.id;
    }
}
