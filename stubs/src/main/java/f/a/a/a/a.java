package f.a.a.a;

/**
 * Stand-in for Google Play Billing's AcknowledgePurchaseParams (renamed f.a.a.a.a).
 */
public final class a {

    /** purchaseToken */
    public String a;
}
