/*
 * Turns each stream error into a message with the presenter's errorMessage and pushes it onto its
 * errorMessages subject.
 */
package app.flow;

public final class ErrorHandler implements io.reactivex.functions.Consumer<Throwable> {
    public final InstagramSignInViewModel presenter;

    public ErrorHandler(InstagramSignInViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.errorMessages.onNext(presenter.errorMessage(throwable));
    }
}
