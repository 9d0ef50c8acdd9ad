package f.i.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;

/**
 * com.squareup.picasso.RequestCreator under its renamed name: wraps the real RequestCreator,
 * whose constructor is not public.
 */
public final class x {
    private final RequestCreator requestCreator;

    x(RequestCreator requestCreator) {
        this.requestCreator = requestCreator;
    }

    /** into(ImageView, Callback) */
    public void b(ImageView target, Callback callback) {
        requestCreator.into(target, callback);
    }

    /** transform */
    public void c(Transformation transformation) {
        requestCreator.transform(transformation);
    }

    public void into(Target target) {
        requestCreator.into(target);
    }
}
