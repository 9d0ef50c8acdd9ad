package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentityPageCombiner implements io.reactivex.functions.Function4<Boolean, Identity, Integer, Integer, UpdatesViewModel.UpdateSlot> {
    public static final IdentityPageCombiner INSTANCE = new IdentityPageCombiner();

    /**
     * Drops the Boolean. Packs identity, position and page into an UpdateSlot, in that order.
     */
    @Override
    public UpdatesViewModel.UpdateSlot apply(final Boolean reload, final Identity identity, final Integer position, final Integer page) {
        return new UpdatesViewModel.UpdateSlot(identity, position, page);
    }
}
