package k.a.a;

import org.joda.time.DurationField;

/**
 * org.joda.time.DurationField under its renamed name, around the library's field: add is f.
 */
public final class h_2 {

    final DurationField field;

    h_2(DurationField field) {
        this.field = field;
    }

    /** add */
    public long f(long instant, int value) {
        return field.add(instant, value);
    }
}
