package vendor.time.core;

/**
 * The app's second name for joda's DateTime, the renamed k.a.a.b (no library has it): getMillis is
 * also the field millis. Transient, like the rest of k.a.a.b but b, so JSON carries the millis once.
 */
public class DateStamp extends k.a.a.b {

    public final transient long millis;

    public DateStamp(long millis) {
        super(millis);
        this.millis = millis;
    }
}
