package g.a.m;

import io.reactivex.disposables.Disposable;

/**
 * io.reactivex.disposables.Disposable under its renamed name.
 */
public interface b extends Disposable {

    /**
     * The library's Disposable d seen as this type; every call goes to d.
     */
    static b of(final Disposable d) {
        return new b() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
