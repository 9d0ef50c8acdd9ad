package g.a.r;

import g.a.e_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * io.reactivex.subjects.PublishSubject under its renamed name: onNext is also called e and
 * onSubscribe c. Every call goes to the library's subject.
 */
public final class b<T> extends e_2<T> implements Observer<T> {
    final PublishSubject<T> subject = PublishSubject.create();

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    public void e(T t) {
        subject.onNext(t);
    }

    public void c(Disposable d) {
        subject.onSubscribe(d);
    }
}
