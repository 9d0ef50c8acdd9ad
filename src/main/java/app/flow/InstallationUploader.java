package app.flow;

import com.raldetec.renroto.models.Installation;

import g.a.q.a;

public final class InstallationUploader implements g.a.n.g_2<Installation, Object> {
    public final AuthViewModel owner;

    public InstallationUploader(AuthViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final Installation installation) {
        BaseViewModel presenter = this.owner;
        // Calls createInstallation on the account store's service; unlike
        // InstagramSignInUploader, no errorFallback is attached here.
        return app.support.util.outline.Outlines.toObservable(presenter.application.accountStore.service
                .createInstallation(installation)
                .f(a.b));
    }
}
