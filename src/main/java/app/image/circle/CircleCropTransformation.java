package app.image.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * The key is built from offsetX and offsetY, which transform() overwrites on every call, so it reflects
 * the offsets of the most recently transformed bitmap.
 */
public class CircleCropTransformation implements Transformation {

    public int offsetX;
    public int offsetY;

    // Key identifying this transformation and its crop offsets
    @Override
    public String key() {
        return "circle(x=" + offsetX + ",y=" + offsetY + ")";
    }

    // Crops the bitmap to a centered square and draws it as a circle
    @Override
    public Bitmap transform(Bitmap bitmap) {
        int length = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // This centres the square crop. For example, a 300x200 bitmap gives length 200, offsetX
        // (300-200)/2 = 50 and offsetY 0.
        offsetX = (bitmap.getWidth() - length) / 2;
        offsetY = (bitmap.getHeight() - length) / 2;
        Bitmap square = Bitmap.createBitmap(bitmap, offsetX, offsetY, length, length);

        Bitmap.Config config = bitmap.getConfig() != null
                ? bitmap.getConfig()
                : Bitmap.Config.ARGB_8888;

        // An already-square input can come back as the same object from createBitmap. That object
        // is still drawn below, so it is recycled only when it differs from the input.
        if (square != bitmap) {
            bitmap.recycle();
        }

        Bitmap result = Bitmap.createBitmap(length, length, config);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float radius = length / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // Result has its own pixels and only the shader referenced the square, so the square can
        // be freed after drawing.
        square.recycle();
        return result;
    }

}
