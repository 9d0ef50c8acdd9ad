package app.flow;

import com.raldetec.renroto.models.Installation;

import m.a.a;

public final class InstallationLogger implements g.a.n.d_2<Installation> {
    public static final InstallationLogger INSTANCE = new InstallationLogger();

    @Override
    public void a(final Installation installation) {
        a.a("saved installation: %s", installation);
    }
}
