package k.a.a;

import org.joda.time.Chronology;

/**
 * org.joda.time.Chronology under its renamed name, around the library's chronology: hours is h,
 * year I, monthOfYear w, dayOfMonth e, hourOfDay n, minuteOfHour u.
 */
public final class a {

    final Chronology chronology;

    a(Chronology chronology) {
        this.chronology = chronology;
    }

    /** hours */
    public h_2 h() {
        return new h_2(chronology.hours());
    }

    /** year */
    public c I() {
        return new c(chronology.year());
    }

    /** monthOfYear */
    public c w() {
        return new c(chronology.monthOfYear());
    }

    /** dayOfMonth */
    public c e() {
        return new c(chronology.dayOfMonth());
    }

    /** hourOfDay */
    public c n() {
        return new c(chronology.hourOfDay());
    }

    /** minuteOfHour */
    public c u() {
        return new c(chronology.minuteOfHour());
    }
}
