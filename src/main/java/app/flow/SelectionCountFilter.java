package app.flow;

public final class SelectionCountFilter implements io.reactivex.functions.Predicate<PaymentsViewModel.Selection> {
    public static final SelectionCountFilter INSTANCE = new SelectionCountFilter();

    @Override
    public boolean test(PaymentsViewModel.Selection selection) {
        return selection.state == 1;
    }
}
