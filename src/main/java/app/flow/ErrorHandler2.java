/*
 * Reports failures through the billing view model: each throwable becomes an errorMessage text
 * pushed into productIdSubject.
 */
package app.flow;

public final class ErrorHandler2 implements io.reactivex.functions.Consumer<Throwable> {
    public final BillingViewModel presenter;

    public ErrorHandler2(BillingViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Throwable e) {
        presenter.productIdSubject.onNext(presenter.errorMessage(e));
    }
}
