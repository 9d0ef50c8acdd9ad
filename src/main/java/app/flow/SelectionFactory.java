package app.flow;

import com.raldetec.renroto.models.Identity;

/* Identity, Integer, Integer, Boolean */
public final class SelectionFactory implements io.reactivex.functions.Function4 {

    public static final SelectionFactory INSTANCE = new SelectionFactory();

    /**
     * Only the identity and the two integers go into the Selection. A non-Boolean fourth argument
     * still fails its cast.
     */
    @Override
    public final Object apply(Object identityValue, Object firstValue, Object secondValue, Object flagValue) {
        Identity identity = (Identity) identityValue;
        Integer first = (Integer) firstValue;
        Integer second = (Integer) secondValue;
        Boolean flag = (Boolean) flagValue;
        return new PaymentsViewModel.Selection(identity, first, second);
    }

}
