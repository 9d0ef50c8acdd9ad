package app.flow;

import android.net.Uri;

public final class UriSelector implements g.a.n.b<Boolean, Uri, Uri> {
    public static final UriSelector INSTANCE = new UriSelector();

    @Override
    public Uri a(final Boolean v, final Uri u) {
        return u;
    }
}
