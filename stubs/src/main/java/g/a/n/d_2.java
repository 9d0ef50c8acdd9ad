package g.a.n;

import io.reactivex.functions.Consumer;

/**
 * io.reactivex.functions.Consumer under its renamed name: accept is called a.
 */
public interface d_2<T> extends Consumer<T> {

    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
