package f.d.b.k;

import f.d.b.k.e.k.c1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (renamed f.d.b.k.d_2). Nothing is
 * reported anywhere: the exceptions recorded and the user id stay in memory, for tests to read.
 */
public final class d_2 {

    private static final d_2 instance = new d_2();

    /** CrashlyticsCore */
    public final Core a = new Core();

    /** exceptions passed to b, in order */
    public final List<Throwable> exceptions = new CopyOnWriteArrayList<Throwable>();

    private d_2() {
    }

    /** getInstance */
    public static d_2 a() {
        return instance;
    }

    /** recordException */
    public void b(Throwable throwable) {
        exceptions.add(throwable);
    }

    /** Stand-in for CrashlyticsCore. */
    public static final class Core {

        /** controller */
        public final Controller g = new Controller();
    }

    /** Stand-in for CrashlyticsController. */
    public static final class Controller {

        /** userMetadata */
        public final c1 e = new c1();

        /** backgroundWorker */
        public final Worker f_4 = new Worker();
    }

    /** Stand-in for CrashlyticsBackgroundWorker: runs each task at once. */
    public static final class Worker {

        /** submit */
        public void b(Runnable task) {
            task.run();
        }
    }
}
