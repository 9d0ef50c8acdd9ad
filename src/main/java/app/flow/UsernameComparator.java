/*
 * Orders identities by username with String.compareTo, which is case-sensitive, so uppercase
 * letters sort before lowercase.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

import java.util.Comparator;

public final class UsernameComparator implements Comparator<Identity> {
    public static final UsernameComparator INSTANCE = new UsernameComparator();

    @Override
    public int compare(Identity i1, Identity i2) {
        return i1.username.compareTo(i2.username);
    }
}
