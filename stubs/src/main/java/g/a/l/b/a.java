package g.a.l.b;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * io.reactivex.android.schedulers.AndroidSchedulers under its renamed name: a is mainThread().
 */
public final class a {

    private a() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
