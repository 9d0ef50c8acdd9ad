package f.b.a;

import java.lang.reflect.Type;

/**
 * Own replacement for gson-jodatime's Converters (not served): DATE_TIME_TYPE is a, the renamed
 * DateTime.
 */
public final class a {

    /** DATE_TIME_TYPE */
    public static final Type a = k.a.a.b.class;
}
