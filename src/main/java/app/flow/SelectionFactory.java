package app.flow;

import com.raldetec.renroto.models.Identity;

/* Identity, Integer, Integer, Boolean */
public final class SelectionFactory implements io.reactivex.functions.Function4 {

    public static final SelectionFactory INSTANCE = new SelectionFactory();

    /**
     * Only the identity and the two integers go into the Selection; the flag is ignored.
     */
    @Override
    public final Object apply(Object identityValue, Object pageValue, Object segmentValue, Object flagValue) {
        Identity identity = (Identity) identityValue;
        Integer page = (Integer) pageValue;
        Integer segment = (Integer) segmentValue;
        return new PaymentsViewModel.Selection(identity, page, segment);
    }

}
