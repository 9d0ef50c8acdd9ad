/*
 * Keeps values of zero or more, so a -1 "not found" index such as TimeZoneIndexFinder returns is
 * rejected.
 */
package app.flow;

import io.reactivex.functions.Predicate;

public final class NonNegativePredicate implements Predicate<Integer> {
    public static final NonNegativePredicate INSTANCE = new NonNegativePredicate();

    public boolean test(Integer intValue) {
        return intValue > -1;
    }
}
