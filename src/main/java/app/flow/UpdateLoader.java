package app.flow;

import com.raldetec.renroto.models.Update;

import app.support.util.outline.Outlines;

public final class UpdateLoader implements g.a.n.g_2<Update, Object> {
    public final UpdateEditViewModel source;

    public UpdateLoader(UpdateEditViewModel source) {
        this.source = source;
    }

    @Override
    public Object a(Update update) {
        return Outlines.toObservable(source.application.accountStore.sendUpdate(update.id));
    }
}
