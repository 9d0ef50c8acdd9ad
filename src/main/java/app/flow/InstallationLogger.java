package app.flow;

import com.raldetec.renroto.models.Installation;

import m.a.a;

public final class InstallationLogger implements io.reactivex.functions.Consumer<Installation> {
    public static final InstallationLogger INSTANCE = new InstallationLogger();

    @Override
    public void accept(final Installation installation) {
        a.a("saved installation: %s", installation);
    }
}
