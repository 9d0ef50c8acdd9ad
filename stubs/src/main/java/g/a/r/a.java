package g.a.r;

import io.reactivex.subjects.BehaviorSubject;

/**
 * io.reactivex.subjects.BehaviorSubject under its renamed name: createDefault is called s and
 * onNext is also called e. Every call goes to the library's subject.
 */
public final class a<T> extends Subject<T> {

    public a() {
        super(BehaviorSubject.<T>create());
    }

    a(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> a<T> s(T defaultValue) {
        return new a<>(BehaviorSubject.createDefault(defaultValue));
    }
}
