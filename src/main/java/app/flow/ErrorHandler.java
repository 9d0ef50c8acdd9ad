package app.flow;

public final class ErrorHandler implements g.a.n.d_2<Throwable> {
    public final InstagramSignInViewModel presenter;

    public ErrorHandler(InstagramSignInViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.tokens.e(presenter.errorMessage(throwable));
    }
}
