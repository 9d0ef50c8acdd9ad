package app.flow;

import com.raldetec.renroto.models.Update;

import k.a.a.b;

public final class UpdateDueDateMapper implements io.reactivex.functions.Function {
    public final b fallback;
    @Override
    public final Object apply(Object obj) {
        b result = this.fallback;
        b dueAt = ((Update) obj).dueAt;
        // A null dueAt falls back to the value given at construction; otherwise dueAt is used.
        if (dueAt != null) {
            result = dueAt;
        }
        return result;
    }

    public UpdateDueDateMapper(b fallback) {
        this.fallback = fallback;
    }
}
