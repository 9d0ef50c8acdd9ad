/*
 * Saves an identity through the API client's updateIdentity call and then emits the same identity
 * instance. It returns a Single, so it fits a flatMapSingle step.
 */
package app.flow;

import com.raldetec.renroto.models.Identity;

public final class TimezoneSaver implements io.reactivex.functions.Function<Identity, io.reactivex.Single<Identity>> {
    public final TimeZonesViewModel source;

    public TimezoneSaver(TimeZonesViewModel source) {
        this.source = source;
    }

    @Override
    public io.reactivex.Single<Identity> apply(Identity identity) {
        return source.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity);
    }
}
