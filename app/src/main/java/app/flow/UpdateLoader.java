package app.flow;

import com.raldetec.renroto.models.Update;

import f.a.b.a.a;

public final class UpdateLoader implements g.a.n.g_2<Update, Object> {
    public final UpdateEditViewModel source;

    public UpdateLoader(UpdateEditViewModel source) {
        this.source = source;
    }

    @Override
    public Object a(Update update) {
        return a.l(source.application.accountStore.loadUpdate(update.id));
    }
}
