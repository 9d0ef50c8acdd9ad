package f.f.a.c.a.a;

import androidx.drawerlayout.widget.DrawerLayout;

import io.reactivex.functions.Consumer;

/**
 * Own replacement for RxBinding's RxDrawerLayout.open consumer (renamed f.f.a.c.a.a.a; the
 * support-v4 module of RxBinding 2.2.0 is built for android.support, not AndroidX): true opens the
 * drawer at the gravity, false closes it.
 */
public final class a implements Consumer<Boolean> {

    private final DrawerLayout view;

    private final int gravity;

    public a(DrawerLayout view, int gravity) {
        this.view = view;
        this.gravity = gravity;
    }

    @Override
    public void accept(Boolean open) {
        if (open) {
            view.openDrawer(gravity);
        } else {
            view.closeDrawer(gravity);
        }
    }
}
