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

/**
 * Holds session state in relays. Setters write SharedPreferences first, then emit the new value.
 */
public class MediaRepository {
    public final g.a.r.a<AccessTokenHolder> accessTokenRelay = new g.a.r.a<>();
    public final g.a.r.a<Boolean> accessTokenPresent = new g.a.r.a<>();
    public final g.a.r.a<UserHolder> userRelay = new g.a.r.a<>();
    public final g.a.r.a<Integer> identityIdRelay = new g.a.r.a<>();
    public final g.a.r.a<Identity> identityRelay = g.a.r.a.s(new Identity());
    public final g.a.r.a<List<Media>> mediaRelay = g.a.r.a.s(new ArrayList<>());
    public final g.a.r.b<Media> mediaUpdateRelay = new g.a.r.b<>();
    public final g.a.r.b<Update> updateRelay = new g.a.r.b<>();
    public final g.a.r.b<List<Media>> addedMediaRelay = new g.a.r.b<>();
    public final g.a.r.a<Boolean> onboarded = new g.a.r.a<>();
    public final g.a.r.a<Boolean> loading = g.a.r.a.s(Boolean.FALSE);
    public final PreferencesProvider preferences;

    public MediaRepository(Context context) {
        this.preferences = new PreferencesProvider(context);
        // accessTokenPresent follows accessTokenRelay through AccessTokenPresentPredicate, so a
        // holder with a null token gives false.
        this.accessTokenRelay.l(AccessTokenPresentPredicate.INSTANCE).d(this.accessTokenPresent);
        String string = this.preferences.getPreferences().getString(this.preferences.context.getString(R.string.preferences_access_token), null);
        // With no stored token, a holder wrapping null is still pushed.
        this.accessTokenRelay.e(new AccessTokenHolder(string));
        // 0 means no identity. It is the read default, and setCurrentIdentity removes the key for
        // id 0.
        this.identityIdRelay.e(Integer.valueOf(this.preferences.getPreferences().getInt(this.preferences.context.getString(R.string.preferences_identity_id), 0)));
        this.addedMediaRelay.q(this.mediaRelay, MediaMerger.INSTANCE).d(this.mediaRelay);
        // Replace updated items in the current media list.
        this.mediaUpdateRelay.q(this.mediaRelay, MediaUpdater.INSTANCE).d(this.mediaRelay);
        // Look up the onboarded flag for each identity that has a username.
        this.identityRelay.j(HasUsernamePredicate.INSTANCE).l(UsernameMapper.INSTANCE).l(new OnboardedFetcher(this)).d(this.onboarded);
    }

    /**
     * Order matters. setMedia and setCurrentIdentity set loading to true, so loading is reset to
     * false last.
     */
    public void clear() {
        m.a.a.a("clear repo");
        setMedia(new ArrayList<>());
        setCurrentIdentity(null);
        setCurrentUser(null);
        setAccessToken(null);
        this.loading.e(Boolean.FALSE);
    }

    public void setAccessToken(String str) {
        PreferencesProvider preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        // null removes the key rather than storing null.
        if (str == null) {
            editor.remove(preferences.context.getString(R.string.preferences_access_token));
        } else {
            editor.putString(preferences.context.getString(R.string.preferences_access_token), str);
        }
        // apply() writes asynchronously. The relay is updated without waiting for the write.
        editor.apply();
        this.accessTokenRelay.e(new AccessTokenHolder(str));
    }

    public void setCurrentIdentity(Identity identity) {
        int id;
        if (identity != null) {
            id = identity.id;
        } else {
            id = 0;
        }
        m.a.a.d("****** set current identity: %s", Integer.valueOf(id));
        // The previous id is read before it is overwritten, to tell an identity switch from a
        // re-set.
        int identityId = this.preferences.getPreferences().getInt(this.preferences.context.getString(R.string.preferences_identity_id), 0);
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        if (id == 0) {
            editor.remove(this.preferences.context.getString(R.string.preferences_identity_id));
        } else {
            editor.putInt(this.preferences.context.getString(R.string.preferences_identity_id), id);
        }
        editor.apply();
        this.identityIdRelay.e(Integer.valueOf(id));
        if (identity != null) {
            m.a.a.d("---- notify new identity: %s", identity.username);
            // Media is kept when the same identity is set again and cleared only on a switch.
            if (identityId != id) {
                setMedia(new ArrayList<>());
            }
            this.identityRelay.e(identity);
            return;
        }
        m.a.a.a("new empty identity");
        // A null identity always clears media and emits a new Identity, never null.
        setMedia(new ArrayList<>());
        this.identityRelay.e(new Identity());
    }

    public void setCurrentUser(User user) {
        String str;
        Object[] args = new Object[1];
        if (user != null) {
            str = user.email;
        } else {
            // Only the log gets the text "null". The holder below still wraps a null user.
            str = "null";
        }
        args[0] = str;
        m.a.a.d("set current user: %s", args);
        this.userRelay.e(new UserHolder(user));
    }

    public void setMedia(List<Media> list) {
        m.a.a.d("<--- set media %s", Integer.valueOf(list.size()));
        this.mediaRelay.e(list);
        // Every call marks loading true, including the empty lists from clear and from identity
        // changes.
        this.loading.e(Boolean.TRUE);
    }

    /**
     * Merges the list into the current media through MediaMerger; loading is left as it is.
     */
    public void setAddedMedia(List<Media> list) {
        this.addedMediaRelay.e(list);
    }
}
