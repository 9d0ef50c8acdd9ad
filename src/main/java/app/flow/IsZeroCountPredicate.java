package app.flow;

public final class IsZeroCountPredicate implements g.a.n.h_2 {
    public static final IsZeroCountPredicate INSTANCE = new IsZeroCountPredicate();

    @Override
    public final boolean a(Object obj) {
        boolean isZero;
        // Tests the selection's state field and is true only when it equals zero.
        if (((PaymentsViewModel.Selection)obj).state == 0) {
            isZero = true;
        } else {
            isZero = false;
        }

        return isZero;
    }
}
