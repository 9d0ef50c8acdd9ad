package app.flow;

import app.renroto.data.UserHolder;

import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.BiFunction;

/* Identity, UserHolder */
public final class IdentityAddMapper implements BiFunction {
    public final AuthViewModel owner;

    public IdentityAddMapper(AuthViewModel authViewModel) {
        owner = authViewModel;
    }

    /**
     * Appends the identity to the holder's user list, then passes that user to
     * mediaRepository.setCurrentUser. Returns the identity, not the holder.
     */
    @Override
    public final Object apply(Object identityValue, Object holderValue) {
        Identity identity = (Identity) identityValue;
        UserHolder userHolder = (UserHolder) holderValue;
        userHolder.user.identities.add(identity);
        owner.application.mediaRepository.setCurrentUser(userHolder.user);
        return identity;
    }

}
