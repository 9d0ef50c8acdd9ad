package app.flow;

public final class ErrorHandler2 implements g.a.n.d_2<Throwable> {
    public final BillingViewModel presenter;

    public ErrorHandler2(BillingViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(final Throwable e) {
        // Pushes the user-facing error text into productIdSubject, not a product id.
        presenter.productIdSubject.e(presenter.errorMessage(e));
    }
}
