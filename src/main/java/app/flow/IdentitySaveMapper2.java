package app.flow;

import app.support.util.outline.Outlines;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Function;

public final class IdentitySaveMapper2 implements Function<Identity, io.reactivex.SingleSource<Identity>> {
    public final TimeZonesViewModel repository;

    public IdentitySaveMapper2(TimeZonesViewModel repository) {
        this.repository = repository;
    }

    /**
     * Saves the identity under its own id and turns the call into a stream with
     * Outlines.toObservable.
     */
    public io.reactivex.SingleSource<Identity> apply(Identity identity) {
        return Outlines.toObservable(repository.application.accountStore.updateIdentity(identity.id, identity).toSingleDefault(identity));
    }
}
