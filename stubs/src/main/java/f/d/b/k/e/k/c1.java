package f.d.b.k.e.k;

/**
 * Stand-in for Crashlytics' UserMetadata (renamed f.d.b.k.e.k.c1): keeps the user id in memory.
 */
public final class c1 {

    public String userId;

    /** setUserId */
    public void a(String id) {
        userId = id;
    }
}
