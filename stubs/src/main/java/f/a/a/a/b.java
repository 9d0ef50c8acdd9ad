package f.a.a.a;

/**
 * Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (renamed f.a.a.a.b).
 */
public interface b {

    /** onAcknowledgePurchaseResponse */
    void a(g_2 billingResult);
}
