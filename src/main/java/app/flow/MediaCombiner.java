package app.flow;

import com.raldetec.renroto.models.Media;

import g.a.n.b;

public final class MediaCombiner implements b<Boolean, Media, Media> {
    public static final MediaCombiner INSTANCE = new MediaCombiner();

    /**
     * The Boolean is ignored, and the media is returned unchanged.
     */
    public Media a(Boolean update, Media media) {
        return media;
    }
}
