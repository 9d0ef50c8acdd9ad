package d.i.i;

import androidx.core.util.Pair;

/**
 * androidx.core.util.Pair under its renamed name.
 */
public class b<F, S> extends Pair<F, S> {

    public b(F first, S second) {
        super(first, second);
    }
}
