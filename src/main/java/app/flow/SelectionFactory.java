package app.flow;

import com.raldetec.renroto.models.Identity;

/* Identity, Integer, Integer, Boolean */
public final class SelectionFactory implements io.reactivex.functions.Function4 {

    public static final SelectionFactory INSTANCE = new SelectionFactory();

    /**
     * Only the identity and the two integers go into the Selection; the flag is ignored.
     */
    @Override
    public final Object apply(Object identityValue, Object firstValue, Object secondValue, Object flagValue) {
        Identity identity = (Identity) identityValue;
        Integer first = (Integer) firstValue;
        Integer second = (Integer) secondValue;
        return new PaymentsViewModel.Selection(identity, first, second);
    }

}
