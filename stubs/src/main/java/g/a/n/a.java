package g.a.n;

import io.reactivex.functions.Action;

/**
 * io.reactivex.functions.Action under its renamed name: run is called a.
 */
public interface a extends Action {

    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
