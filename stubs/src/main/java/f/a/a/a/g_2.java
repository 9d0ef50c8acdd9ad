package f.a.a.a;

/**
 * Stand-in for Google Play Billing's BillingResult (renamed f.a.a.a.g_2): a response code (0 is OK)
 * and a debug message.
 */
public final class g_2 {

    /** responseCode */
    public final int a;

    /** debugMessage */
    public final String b;

    public g_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
