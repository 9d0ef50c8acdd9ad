package d.i.b;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * androidx.core.app.ActivityCompat under its renamed name.
 */
public final class a {

    private a() {
    }

    /** requestPermissions */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** shouldShowRequestPermissionRationale */
    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
