package app.ui.consumers;

import android.graphics.Bitmap;

import com.raldetec.renroto.models.Update;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

/**
 * Loads the update's image as a bitmap and hands it to a new share target that saves and shares
 * it.
 */
public final class InstagramShareLoader implements g.a.n.d_2<Update> {

    public final PostUpdateActivity activity;

    public InstagramShareLoader(PostUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Update update) {
        m.a.a.a("send to instagram after bitmap");
        f.i.a.x requestCreator = f.i.a.t.d()
                                     .f(update.getImage());
        InstagramShareTarget target = new InstagramShareTarget(activity, update);
        // The start time is captured before the request is built and is passed into it.
        long started = System.nanoTime();
        f.i.a.g0.a();
        f.i.a.w.b data = requestCreator.b;
        if (data.a == null && data.b == 0) {
            // Nothing to load: only cancel a request pending for this target
            requestCreator.a.a(target);
        } else {
            f.i.a.w request = requestCreator.a(started);
            String key = f.i.a.g0.b(request);
            // Serve straight from the memory cache when allowed
            if (f.i.a.q.f(0)) {
                Bitmap bitmap = requestCreator.a.g(key);
                if (bitmap != null) {
                    requestCreator.a.a(target);
                    target.b(bitmap, f.i.a.t.d_2.MEMORY);
                    return;
                }
            }
            // On a cache miss, the target is queued as an action under the computed key.
            f.i.a.d0 action = new f.i.a.d0(requestCreator.a, target, request, 0, 0, null, key, null, 0);
            requestCreator.a.c(action);
        }
    }
}
