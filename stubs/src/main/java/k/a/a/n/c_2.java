package k.a.a.n;

import org.joda.time.base.AbstractInstant;

/**
 * org.joda.time.base.AbstractInstant under its renamed name: getMillis is m.
 */
public abstract class c_2 extends AbstractInstant {

    /** getMillis */
    public long m() {
        return getMillis();
    }
}
