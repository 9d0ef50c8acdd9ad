package app.flow;

import app.support.util.outline.Outlines;

public final class ResultLoadFunction implements g.a.n.g_2 {

    public final IdentityMediaViewModel.MediaPaginator owner;

    /**
     * Requests media for the identity id and page carried by the request. The same request is
     * given to MediaPageMapper with that result.
     */
    @Override
    public final Object a(Object obj) {
        IdentityMediaViewModel.MediaPaginator context = this.owner;
        IdentityMediaViewModel.PagedIdentity request = (IdentityMediaViewModel.PagedIdentity) obj;
        g.a.i_2 media = Outlines.toObservable(context.repository.application.accountStore.getMedia(request.identity.id, request.page));
        MediaPageMapper mapper = new MediaPageMapper(request);
        return new g.a.o.e.e.a<>(media, mapper);
    }

    public ResultLoadFunction(IdentityMediaViewModel.MediaPaginator mergeContext) {
        this.owner = mergeContext;
    }

}
