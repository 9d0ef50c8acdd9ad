package g.a;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * io.reactivex.ObservableSource under its renamed name: subscribe is called d.
 */
public interface f_2<T> extends ObservableSource<T> {

    @SuppressWarnings("unchecked")
    default void d(Observer observer) {
        subscribe(observer);
    }
}
