/*
 * Loads one page of media for a paged identity and maps the response with a MediaPageMapper built
 * from the same request.
 */
package app.flow;

public final class ResultLoadFunction implements io.reactivex.functions.Function {

    public final IdentityMediaViewModel.MediaPaginator owner;

    @Override
    public final Object apply(Object value) {
        IdentityMediaViewModel.PagedIdentity request = (IdentityMediaViewModel.PagedIdentity) value;
        io.reactivex.Single media = owner.viewModel.application.apiClient.getMedia(request.identity.id, request.page);
        // The mapper is given the request so each mapped result stays tied to the identity and
        // page that produced it.
        MediaPageMapper mapper = new MediaPageMapper(request);
        return media.map(mapper);
    }

    public ResultLoadFunction(IdentityMediaViewModel.MediaPaginator mergeContext) {
        this.owner = mergeContext;
    }

}
