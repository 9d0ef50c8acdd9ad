package app.flow;

import com.raldetec.renroto.models.Media;

import java.util.List;

import m.a.a;

public final class MediaPageMapper implements g.a.n.g_2<List<Media>, PaginationRepository.PageResult> {
    public final PaginationRepository.PageRequest request;
    public MediaPageMapper(final PaginationRepository.PageRequest request) {
        this.request = request;
    }
    @Override
    public PaginationRepository.PageResult a(final List<Media> media) {
        final PaginationRepository.PageRequest request = this.request;
        a.d("found " + media.size() + " new media for identity" + request.identity.id + " page " + request.page);
        return new PaginationRepository.PageResult(request.page, media, request.identity, request.extra);
    }
}
