package f.d.b.k.e.k;

import f.d.b.k.d_2;

/**
 * Stand-in for Crashlytics' task that writes the user metadata to disk (renamed f.d.b.k.e.k.o).
 * Nothing is written here: the metadata stays in memory.
 */
public final class o implements Runnable {

    public o(d_2.Controller controller, c1 metadata) {
    }

    @Override
    public void run() {
    }
}
