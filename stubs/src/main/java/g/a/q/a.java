package g.a.q;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * io.reactivex.schedulers.Schedulers under its renamed name: b is the io() scheduler.
 */
public final class a {
    public static final Scheduler b = Schedulers.io();

    private a() {
    }
}
