/*
 * Holds session state in Rx subjects: access token, user, identity, media list, loading and
 * onboarded flags. The token and identity id are also saved to shared preferences. The constructor
 * wires derived streams: token presence from the token relay, merges and in-place updates fed back
 * into the media relay, and an onboarded lookup for each identity with a username. Setters push
 * new values into the subjects, and clear resets them all. Behavior subjects replay their latest
 * value to new subscribers; publish subjects deliver only later values.
 */
package app.renroto.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.models.User;

import java.util.ArrayList;
import java.util.List;

public class MediaRepository {
    /**
     * Wrapped so that a missing token can still be emitted. Seeded from preferences in the
     * constructor.
     */
    public final io.reactivex.subjects.BehaviorSubject<AccessTokenHolder> accessTokenRelay = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> accessTokenPresent = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<UserHolder> userRelay = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Seeded with the stored identity id, or 0 when none is stored.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> identityIdRelay = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Starts with an empty Identity rather than having no value.
     */
    public final io.reactivex.subjects.BehaviorSubject<Identity> identityRelay = io.reactivex.subjects.BehaviorSubject.createDefault(new Identity());
    /**
     * Starts empty. MediaMerger and MediaUpdater change the current list and emit it again.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<Media>> mediaRelay = io.reactivex.subjects.BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Single changed items; each replaces an item in the media list only if an equal item is
     * already there.
     */
    public final io.reactivex.subjects.PublishSubject<Media> mediaUpdateRelay = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Update> updateRelay = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<List<Media>> addedMediaRelay = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> onboarded = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Set true by each setMedia call and false by clear.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> loading = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    public final PreferencesProvider preferences;

    public MediaRepository(Context context) {
        this.preferences = new PreferencesProvider(context);
        // Subscribed before the first token is emitted, so accessTokenPresent also receives the
        // stored value.
        this.accessTokenRelay.map(AccessTokenPresentPredicate.INSTANCE).subscribe(this.accessTokenPresent);
        // A missing key gives null, which maps to false in accessTokenPresent.
        String accessToken = this.preferences.getPreferences().getString(this.preferences.context.getString(R.string.preferences_access_token), null);
        this.accessTokenRelay.onNext(new AccessTokenHolder(accessToken));
        this.identityIdRelay.onNext(Integer.valueOf(this.preferences.getPreferences().getInt(this.preferences.context.getString(R.string.preferences_identity_id), 0)));
        // mediaRelay's default empty list means withLatestFrom always has a current list to merge
        // each added batch into.
        this.addedMediaRelay.withLatestFrom(this.mediaRelay, MediaMerger.INSTANCE).subscribe(this.mediaRelay);
        // Replace updated items in the current media list.
        this.mediaUpdateRelay.withLatestFrom(this.mediaRelay, MediaUpdater.INSTANCE).subscribe(this.mediaRelay);
        // Look up the onboarded flag for each identity that has a username.
        this.identityRelay.filter(HasUsernamePredicate.INSTANCE).map(UsernameMapper.INSTANCE).map(new OnboardedFetcher(this)).subscribe(this.onboarded);
    }

    public void clear() {
        timber.log.Timber.d("clear repo");
        setMedia(new ArrayList<>());
        setCurrentIdentity(null);
        setCurrentUser(null);
        setAccessToken(null);
        // setMedia and setCurrentIdentity(null) both set loading to true, so it is reset to false
        // last.
        this.loading.onNext(Boolean.FALSE);
    }

    /**
     * On null the stored key is removed rather than written, then the wrapped value is emitted so
     * accessTokenPresent updates.
     */
    public void setAccessToken(String accessToken) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        if (accessToken == null) {
            editor.remove(preferences.context.getString(R.string.preferences_access_token));
        } else {
            editor.putString(preferences.context.getString(R.string.preferences_access_token), accessToken);
        }
        editor.apply();
        this.accessTokenRelay.onNext(new AccessTokenHolder(accessToken));
    }

    /**
     * A null identity, or one with id 0, removes the stored id.
     */
    public void setCurrentIdentity(Identity identity) {
        int id;
        if (identity != null) {
            id = identity.id;
        } else {
            id = 0;
        }
        timber.log.Timber.w("****** set current identity: %s", Integer.valueOf(id));
        // The previous id is read before writing, so a switch to another identity can be detected.
        int previousId = this.preferences.getPreferences().getInt(this.preferences.context.getString(R.string.preferences_identity_id), 0);
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        if (id == 0) {
            editor.remove(this.preferences.context.getString(R.string.preferences_identity_id));
        } else {
            editor.putInt(this.preferences.context.getString(R.string.preferences_identity_id), id);
        }
        editor.apply();
        this.identityIdRelay.onNext(Integer.valueOf(id));
        if (identity != null) {
            timber.log.Timber.w("---- notify new identity: %s", identity.username);
            // Media is cleared only on a switch: setting identity 5 again while 5 is stored keeps
            // the list.
            if (previousId != id) {
                setMedia(new ArrayList<>());
            }
            this.identityRelay.onNext(identity);
            return;
        }
        timber.log.Timber.d("new empty identity");
        // With no identity, media is always emptied, and an empty Identity is emitted instead of
        // null.
        setMedia(new ArrayList<>());
        this.identityRelay.onNext(new Identity());
    }

    public void setCurrentUser(User user) {
        String email;
        if (user != null) {
            email = user.email;
        } else {
            // A null user is logged as the text null and is still emitted, wrapped in UserHolder.
            email = "null";
        }
        timber.log.Timber.w("set current user: %s", email);
        this.userRelay.onNext(new UserHolder(user));
    }

    /**
     * Replaces the whole list and marks loading true. The list must be non-null, because its size
     * is read first.
     */
    public void setMedia(List<Media> list) {
        timber.log.Timber.w("<--- set media %s", Integer.valueOf(list.size()));
        this.mediaRelay.onNext(list);
        this.loading.onNext(Boolean.TRUE);
    }

    /**
     * Merges the list into the current media through MediaMerger; loading is left as it is.
     */
    public void setAddedMedia(List<Media> list) {
        this.addedMediaRelay.onNext(list);
    }
}
