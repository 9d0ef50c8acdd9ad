package app.flow;

import io.reactivex.functions.Function;

public final class ProfileFetchMapper implements Function {
    public final AuthViewModel dependencies;

    public ProfileFetchMapper(AuthViewModel dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The input is ignored. Every item starts a new getUser call combined with
     * viewModel.errorHandler.
     */
    public Object apply(Object fetch) {
        return dependencies.application.apiClient.getUser().onErrorResumeNext(dependencies.errorHandler);
    }
}
