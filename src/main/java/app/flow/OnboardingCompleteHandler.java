/*
 * Marks a username as onboarded: it writes true under a preference key built from a string
 * resource formatted with the username, then emits true on the repository's onboarded subject.
 */
package app.flow;

import android.content.SharedPreferences;

import com.raldetec.renroto.R;

import app.renroto.data.MediaRepository;
import app.renroto.data.PreferencesProvider;

public final class OnboardingCompleteHandler implements io.reactivex.functions.Consumer {
    public final IdentityMediaViewModel viewModel;
    @Override
    public final void accept(Object value) {
        String username = (String) value;
        MediaRepository mediaRepository = viewModel.application.mediaRepository;
        PreferencesProvider preferencesProvider = mediaRepository.preferences;
        SharedPreferences.Editor editor = preferencesProvider.getPreferences().edit();
        editor.putBoolean(preferencesProvider.context.getString(R.string.preferences_link_onboarded, username), true);
        // apply() commits to disk asynchronously, so onboarded may fire before the write is
        // stored, although the in-memory preferences already hold the value.
        editor.apply();
        mediaRepository.onboarded.onNext(Boolean.TRUE);
    }

    public OnboardingCompleteHandler(IdentityMediaViewModel paginationRepository) {
        this.viewModel = paginationRepository;
    }
}
