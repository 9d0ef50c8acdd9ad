package f.a.a.a;

/**
 * Stand-in for Google Play Billing's table of fixed BillingResults (renamed f.a.a.a.q). The
 * lower-case names are the ones the stand-in client d_2 answers with.
 */
public final class q {

    /** SERVICE_DISCONNECTED */
    public static final g_2 l = new g_2(-1, "Service connection is disconnected.");

    /** DEVELOPER_ERROR: no purchase token */
    public static final g_2 i = new g_2(5, "Invalid purchase token.");

    /** FEATURE_NOT_SUPPORTED: acknowledging purchases */
    public static final g_2 b = new g_2(-2, "Client does not support acknowledging purchases.");

    public static final g_2 ok = new g_2(0, "");

    public static final g_2 userCanceled = new g_2(1, "User canceled.");

    public static final g_2 serviceTimeout = new g_2(-3, "Timeout communicating with service.");

    public static final g_2 itemNotOwned = new g_2(8, "Item is not owned by the user.");

    private q() {
    }
}
