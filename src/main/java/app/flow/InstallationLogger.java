/*
 * Consumer that writes each saved installation to the debug log and does nothing else.
 */
package app.flow;

import com.raldetec.renroto.models.Installation;

import timber.log.Timber;

public final class InstallationLogger implements io.reactivex.functions.Consumer<Installation> {
    public static final InstallationLogger INSTANCE = new InstallationLogger();

    @Override
    public void accept(final Installation installation) {
        Timber.d("saved installation: %s", installation);
    }
}
