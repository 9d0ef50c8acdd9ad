package app.flow;

import g.a.n.g_2;

public final class ProfileFetchMapper implements g_2 {
    public final AuthViewModel dependencies;

    public ProfileFetchMapper(AuthViewModel dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The input is ignored. Every item starts a new getUser call combined with
     * dependencies.errorHandler.
     */
    public Object a(Object fetch) {
        return dependencies.application.accountStore.getUser().c(dependencies.errorHandler);
    }
}
