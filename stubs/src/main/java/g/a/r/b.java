package g.a.r;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * io.reactivex.subjects.PublishSubject under its renamed name: onNext is also called e and
 * onSubscribe c. Every call goes to the library's subject.
 */
public final class b<T> extends Subject<T> {

    public b() {
        super(PublishSubject.<T>create());
    }

    public void c(Disposable d) {
        subject.onSubscribe(d);
    }
}
