package app.flow;

import com.raldetec.renroto.models.Identity;

public final class IdentitySaveMapper implements io.reactivex.functions.Function {
    public final ScheduleViewModel viewModel;
    @Override
    public final Object apply(Object value) {
        Identity identity = (Identity) value;
        // The update is keyed by identity.id, and the identity instance itself is what comes back.
        return viewModel.application.apiClient.updateIdentity(identity.id, identity).toSingleDefault(identity);
    }

    public IdentitySaveMapper(ScheduleViewModel scheduleViewModel) {
        this.viewModel = scheduleViewModel;
    }
}
