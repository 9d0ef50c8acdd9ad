package f.a.a.a;

/**
 * Stand-in for Google Play Billing's acknowledge timeout (renamed f.a.a.a.z): tells the listener
 * the service timed out.
 */
public final class z implements Runnable {

    private final b listener;

    public z(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(q.serviceTimeout);
    }
}
