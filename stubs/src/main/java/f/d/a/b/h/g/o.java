package f.d.a.b.h.g;

/**
 * Stand-in for Firebase Analytics' set-user-id task (renamed f.d.a.b.h.g.o): stores the id in the
 * in-memory proxy.
 */
public final class o implements Runnable {

    private final h_2 proxy;

    private final String userId;

    public o(h_2 proxy, String userId) {
        this.proxy = proxy;
        this.userId = userId;
    }

    @Override
    public void run() {
        proxy.userId = userId;
    }
}
