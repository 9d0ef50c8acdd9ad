package k.a.a;

import org.joda.time.DateTimeField;

/**
 * org.joda.time.DateTimeField under its renamed name, around the library's field: get is b, set is
 * t.
 */
public final class c {

    final DateTimeField field;

    c(DateTimeField field) {
        this.field = field;
    }

    /** get */
    public int b(long instant) {
        return field.get(instant);
    }

    /** set */
    public long t(long instant, int value) {
        return field.set(instant, value);
    }
}
