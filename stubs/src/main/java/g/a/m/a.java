package g.a.m;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.disposables.CompositeDisposable under its renamed name: add is also called c.
 */
public final class a {
    final CompositeDisposable disposables = new CompositeDisposable();

    public boolean c(Disposable d) {
        return disposables.add(d);
    }

    public boolean add(Disposable d) {
        return disposables.add(d);
    }

    public boolean remove(Disposable d) {
        return disposables.remove(d);
    }

    public void d() {
        disposables.dispose();
    }
}
