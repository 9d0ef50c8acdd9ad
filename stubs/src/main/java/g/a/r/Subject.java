package g.a.r;

import g.a.e_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The part both renamed subjects share: an Observable and Observer whose every call goes to the
 * library's io.reactivex.subjects.Subject; onNext is also called e.
 */
abstract class Subject<T> extends e_2<T> implements Observer<T> {
    final io.reactivex.subjects.Subject<T> subject;

    Subject(io.reactivex.subjects.Subject<T> subject) {
        this.subject = subject;
    }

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
}
