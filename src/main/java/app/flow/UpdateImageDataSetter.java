package app.flow;

import com.raldetec.renroto.models.Update;

import io.reactivex.functions.BiFunction;

public final class UpdateImageDataSetter implements BiFunction {
    public static final UpdateImageDataSetter INSTANCE = new UpdateImageDataSetter();
    @Override
    public final Object apply(Object obj, Object obj2) {
        String str = (String) obj;
        Update update = (Update) obj2;
        // Overwrites imageData on the same update instance, which is then returned.
        update.imageData = str;
        return update;
    }
}
