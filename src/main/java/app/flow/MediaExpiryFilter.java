package app.flow;

import com.raldetec.renroto.models.Media;

import k.a.a.b;
import k.a.a.n.c_2;

public final class MediaExpiryFilter implements io.reactivex.functions.Predicate<Media> {
    public static final MediaExpiryFilter INSTANCE = new MediaExpiryFilter();

    @Override
    public boolean test(Media media) {
        b backOneHour = new b();
        k.a.a.h_2 tz = backOneHour.c.h();
        c_2 expiredAt = backOneHour.l(tz.f(backOneHour.b, -1));
        return (media.fetchedAt == null || media.fetchedAt.m() < expiredAt.m()) && media.smartStandardResolutionUrl() == null;
    }
}
