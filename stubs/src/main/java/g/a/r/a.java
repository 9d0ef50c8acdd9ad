package g.a.r;

import g.a.e_2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * io.reactivex.subjects.BehaviorSubject under its renamed name: createDefault is called s and
 * onNext is also called e. Every call goes to the library's subject.
 */
public final class a<T> extends e_2<T> implements Observer<T> {
    final BehaviorSubject<T> subject;

    public a() {
        this(BehaviorSubject.<T>create());
    }

    a(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    public static <T> a<T> s(T defaultValue) {
        return new a<>(BehaviorSubject.createDefault(defaultValue));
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
