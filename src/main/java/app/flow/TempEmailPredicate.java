/*
 * Decides whether a user's email counts as temporary: missing, empty or without an at sign counts
 * as temporary, otherwise it must start with temp at the app.example domain.
 */
package app.flow;

import com.raldetec.renroto.models.User;

public final class TempEmailPredicate implements io.reactivex.functions.Predicate<User> {
    public static final TempEmailPredicate INSTANCE = new TempEmailPredicate();

    @Override
    public boolean test(final User user) {
        final String email = user.email;
        // Starting at true means null, empty and at-sign-less addresses, such as "noatsign", are
        // all treated as temporary.
        boolean tempEmail = true;
        if (email != null && email.length() != 0) {
            final String[] emailParts = email.split("@");
            final int emailPartCount = emailParts.length;
            if (emailPartCount >= 2) {
                tempEmail = emailParts[1].equals("app.example") && email.startsWith("temp");
            }
        }
        return tempEmail;
    }
}
