package app.flow;

public final class SelectionCountFilter implements g.a.n.h_2<PaymentsViewModel.Selection> {
    public static final SelectionCountFilter INSTANCE = new SelectionCountFilter();

    @Override
    public boolean a(PaymentsViewModel.Selection selection) {
        return selection.state == 1;
    }
}
