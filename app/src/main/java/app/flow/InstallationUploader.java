package app.flow;

import com.raldetec.renroto.models.Installation;

import g.a.q.a;

public final class InstallationUploader implements g.a.n.g_2<Installation, Object> {
    public final AccountViewModel owner;

    public InstallationUploader(AccountViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object a(final Installation installation) {
        BaseViewModel presenter = this.owner;
        // Calls createInstallation on the account store's preferences; unlike
        // InstagramSignInUploader, no errorFallback is attached here.
        return f.a.b.a.a.l(presenter.application.accountStore.preferences
                .createInstallation(installation)
                .f(a.b));
    }
}
