/*
 * Reads the onboarded flag stored for one username from the repository's preferences, defaulting
 * to false when it is unset.
 */
package app.renroto.data;

import com.raldetec.renroto.R;

public final class OnboardedFetcher implements io.reactivex.functions.Function {
    public final MediaRepository repo;

    public OnboardedFetcher(MediaRepository mediaRepository) {
        repo = mediaRepository;
    }

    @Override
    public final Object apply(Object obj) {
        String username = (String) obj;
        timber.log.Timber.d("GETTING ONBOARDED FOR %s", username);
        PreferencesProvider preferencesProvider = repo.preferences;
        // The key is a format string filled in with the username, so each username has its own
        // flag.
        return Boolean.valueOf(preferencesProvider.getPreferences().getBoolean(preferencesProvider.context.getString(R.string.preferences_link_onboarded, username), false));
    }
}
