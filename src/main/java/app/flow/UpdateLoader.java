package app.flow;

import com.raldetec.renroto.models.Update;

public final class UpdateLoader implements io.reactivex.functions.Function<Update, io.reactivex.Single<Update>> {
    public final UpdateEditViewModel source;

    public UpdateLoader(UpdateEditViewModel source) {
        this.source = source;
    }

    @Override
    public io.reactivex.Single<Update> apply(Update update) {
        return source.application.apiClient.sendUpdate(update.id);
    }
}
