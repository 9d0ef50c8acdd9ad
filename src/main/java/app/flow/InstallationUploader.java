package app.flow;

import com.raldetec.renroto.models.Installation;

import io.reactivex.schedulers.Schedulers;

public final class InstallationUploader implements io.reactivex.functions.Function<Installation, Object> {
    public final AuthViewModel owner;

    public InstallationUploader(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final Installation installation) {
        // Calls createInstallation on the API client's service; unlike
        // InstagramSignInUploader, no errorFallback is attached here.
        return owner.application.apiClient.service
                .createInstallation(installation)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
