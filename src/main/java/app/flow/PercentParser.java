/*
 * Parses decimal text into a hundredths integer, for example "2.5" to 250, reporting unparsable
 * text to Crashlytics and yielding 0.
 */
package app.flow;

public final class PercentParser implements io.reactivex.functions.Function<String, Integer> {
    public static final PercentParser INSTANCE = new PercentParser();

    @Override
    public Integer apply(final String amountText) {
        int amount = 0;
        try {
            // The cast truncates toward zero rather than rounding.
            amount = (int) (Float.parseFloat(amountText) * 100f);
        } catch (final NumberFormatException e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
        return amount;
    }
}
