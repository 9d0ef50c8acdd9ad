/*
 * Keeps one shared instance because a call only writes the result to the debug log and reads or
 * changes no state.
 */
package app.billing;

/**
 * Logs the answer to a purchase acknowledgement.
 */
public final class AcknowledgeListener implements f.a.a.a.b {

    public static final AcknowledgeListener INSTANCE = new AcknowledgeListener();

    @Override
    public void a(f.a.a.a.g_2 result) {
        timber.log.Timber.d("acknowledge purchase: %s", result);
    }
}
