package k.a.a;

import org.joda.time.Chronology;
import org.joda.time.DateTime;

/**
 * org.joda.time.DateTime under its renamed name, around the library's DateTime: getMillis is the
 * field b, getChronology the field c, withSecondOfMinute is p, withMillisOfSecond o, withMillis l.
 * All but b is transient, so a plain Gson writes it as {"b": millis}.
 */
public class b extends k.a.a.n.b {

    /** getMillis() */
    public final long b;

    /** getChronology() */
    public final transient a c;

    final transient DateTime dateTime;

    public b() {
        this(new DateTime());
    }

    public b(long millis) {
        this(new DateTime(millis));
    }

    public b(long millis, Chronology chronology) {
        this(new DateTime(millis, chronology));
    }

    b(DateTime dateTime) {
        this.dateTime = dateTime;
        this.b = dateTime.getMillis();
        this.c = new a(dateTime.getChronology());
    }

    /** withSecondOfMinute */
    public b p(int second) {
        return new b(dateTime.withSecondOfMinute(second));
    }

    /** withMillisOfSecond */
    public b o(int millis) {
        return new b(dateTime.withMillisOfSecond(millis));
    }

    /** withMillis */
    public b l(long millis) {
        return new b(dateTime.withMillis(millis));
    }

    @Override
    public long getMillis() {
        return b;
    }

    @Override
    public Chronology getChronology() {
        return dateTime.getChronology();
    }
}
