package k.a.a.n;

/**
 * org.joda.time.base.AbstractDateTime under its renamed name: toString(formatter) is k.
 */
public abstract class b extends c_2 {

    /** toString(formatter) */
    public String k(k.a.a.q.b formatter) {
        return toString(formatter);
    }
}
