package app.flow;

import java.util.List;

public final class ListStateMapper implements io.reactivex.functions.Function {
    public final UpdatesViewModel.UpdateSlot source;
    @Override
    public final Object apply(Object value) {
        List list = (List) value;
        // Pairs each emitted list with the position of the slot given to the constructor, read
        // at call time.
        return new UpdatesViewModel.UpdateGroup(list, source.position);
    }

    public ListStateMapper(UpdatesViewModel.UpdateSlot updateSlot) {
        this.source = updateSlot;
    }
}
