package app.flow;

import io.reactivex.functions.Function;

public final class ProfileFetchMapper implements Function {
    public final AuthViewModel viewModel;

    public ProfileFetchMapper(AuthViewModel dependencies) {
        this.viewModel = dependencies;
    }

    /**
     * The input is ignored. Every item starts a new getUser call combined with
     * viewModel.errorHandler.
     */
    public Object apply(Object fetch) {
        return viewModel.application.apiClient.getUser().onErrorResumeNext(viewModel.errorHandler);
    }
}
