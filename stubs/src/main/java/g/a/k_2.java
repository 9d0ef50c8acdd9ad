package g.a;

import io.reactivex.SingleSource;

/**
 * io.reactivex.SingleSource under its renamed name.
 */
public interface k_2<T> extends SingleSource<T> {
}
