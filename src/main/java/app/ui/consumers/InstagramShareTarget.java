/*
 * Takes the update's loaded bitmap and writes it as a JPEG at quality 60. It then copies the
 * update's caption to the clipboard and opens a chooser for an image send aimed at the Instagram
 * package. On Android Q and later the image goes into the shared MediaStore under Pictures/Link My
 * Photos. Earlier versions write a file in the app's external pictures folder and expose it
 * through a FileProvider URI. A failed MediaStore write leaves uri null, and the share only
 * happens when uri is set.
 */
package app.ui.consumers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.raldetec.renroto.models.Update;
import com.squareup.picasso.Picasso;
import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InstagramShareTarget implements com.squareup.picasso.Target {

    public final PostUpdateActivity activity;
    public final Update update;

    public InstagramShareTarget(PostUpdateActivity activity, Update update) {
        this.activity = activity;
        this.update = update;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        timber.log.Timber.d("send to instagram!!!");
        // Declared outside the branches so the finally blocks can close whichever stream was
        // opened.
        OutputStream fos = null;
        Uri uri = null;
        ContentResolver resolver = null;
        String relativeLocation = Environment.DIRECTORY_PICTURES + File.separator + "Link My Photos";
        // The timestamp has one-second resolution in the default locale, so two shares within the
        // same second get the same base name.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String fileName = "JPEG_" + stamp + "_";
        // RELATIVE_PATH exists only from Q, so older versions take the file branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation);
            resolver = activity.getApplicationContext().getContentResolver();
            try {
                // The row is created first, and the stream that receives the pixels is then opened
                // on the URI it returns.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri == null) {
                    throw new java.io.IOException("Failed to create new MediaStore record.");
                }
                fos = resolver.openOutputStream(uri);
                if (fos == null) {
                    throw new java.io.IOException("Failed to get output stream.");
                }
                // compress reports failure by returning false rather than throwing, so the false
                // result is turned into an IOException to reach the same cleanup.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)) {
                    throw new java.io.IOException("Failed to save bitmap.");
                }
            } catch (java.io.IOException e) {
                // Deletes the half-written MediaStore row so an empty image is not left behind, and
                // nothing is shared.
                if (uri != null) {
                    resolver.delete(uri, null, null);
                    uri = null;
                }
                e.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            } finally {
                // Runs on success and on failure alike. close skips a null stream, so it is safe
                // when opening never happened.
                close(fos);
            }
        } else {
            File baseDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File photosDir = new File(baseDir, "Link My Photos");
            // When the folder is missing and cannot be created, the image falls back into the base
            // pictures directory.
            if (!photosDir.exists()) {
                timber.log.Timber.d("storage directory exists");
                if (!photosDir.mkdirs()) {
                    timber.log.Timber.d("cannot make directories, use pictures directory");
                    photosDir = baseDir;
                }
            } else {
                timber.log.Timber.d("storage directory already exists");
            }
            File image = new File(photosDir, fileName + ".jpg");
            try {
                fos = new FileOutputStream(image);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                // Returns without sharing, since there is no written file to point a URI at.
                return;
            } finally {
                close(fos);
            }
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity,
                    "com.raldetec.renroto.fileprovider",
                            image);
        }
        // uri is null only when the MediaStore branch failed, and in that case nothing is shared.
        if (uri != null) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The send intent carries only the image, so the caption is offered through the
            // clipboard instead.
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("simple text", update.caption);
                clipboard.setPrimaryClip(clip);
            }
            // The read-grant flag lets the receiving app open the content or FileProvider URI, and
            // setPackage limits matching to the Instagram package.
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(intent, "Share to"));
        }
    }

    /**
     * Closes the image's stream, if one was opened; a failure is printed and reported.
     */
    private static void close(OutputStream fos) {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Load failures are only printed, and no share is attempted.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        e.printStackTrace();
    }

    /**
     * Nothing is shown while the image loads.
     */
    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
