/*
 * Wraps a possibly null User so userRelay can emit a signed-out state.
 */
package app.renroto.data;

import com.raldetec.renroto.models.User;

public class UserHolder {
    public final User user;

    public UserHolder(User user) {
        this.user = user;
    }
}
