package app.flow;

import g.a.n.g_2;

public final class ProfileFetchMapper implements g_2 {
    public final Dependencies dependencies;

    public ProfileFetchMapper(Dependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The input is ignored. Every item starts a new fetchAccount call combined with
     * dependencies.requestTransformer.
     */
    public Object a(Object fetch) {
        return dependencies.application.accountStore.fetchAccount().c(dependencies.requestTransformer);
    }
}
