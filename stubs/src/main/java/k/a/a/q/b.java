package k.a.a.q;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * org.joda.time.format.DateTimeFormatter under its renamed name: parseDateTime is b and gives the
 * renamed DateTime.
 */
public class b extends DateTimeFormatter {

    b(DateTimeFormatter formatter) {
        super(formatter.getPrinter(), formatter.getParser());
    }

    /** parseDateTime */
    public k.a.a.b b(String text) {
        DateTime parsed = parseDateTime(text);
        return new k.a.a.b(parsed.getMillis(), parsed.getChronology());
    }
}
