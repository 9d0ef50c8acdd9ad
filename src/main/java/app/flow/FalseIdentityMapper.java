package app.flow;

public final class FalseIdentityMapper implements io.reactivex.functions.Function {
    public static final FalseIdentityMapper INSTANCE = new FalseIdentityMapper();
    @Override
    public final Object apply(Object value) {
        // Always yields false, whatever the identity.
        return false;
    }
}
