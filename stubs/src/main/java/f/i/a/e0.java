package f.i.a;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * com.squareup.picasso.Transformation under its renamed name, with the renamed methods.
 */
public interface e0 extends Transformation {

    /** key */
    String a();

    /** transform */
    Bitmap b(Bitmap source);

    @Override
    default String key() {
        return a();
    }

    @Override
    default Bitmap transform(Bitmap source) {
        return b(source);
    }
}
