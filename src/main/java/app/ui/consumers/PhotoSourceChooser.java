package app.ui.consumers;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.raldetec.renroto.ui.activities.AddUpdateActivity;

import io.reactivex.functions.Consumer;

/**
 * Handles the choice made in the photo source dialog: 0 starts the gallery picker, 1 takes a
 * photo with the camera, and any other value is ignored.
 */
public final class PhotoSourceChooser implements Consumer {
    public final AddUpdateActivity addUpdateActivity;
    
    @Override
    public final void accept(Object obj) {
        AddUpdateActivity activity = this.addUpdateActivity;
        Integer choice = (Integer) obj;
        if (choice.intValue() == 0) {
            timber.log.Timber.d("show gallery");
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // The intent is checked for a handler below, but the chooser wrapping it is what gets
            // started.
            Intent chooser = Intent.createChooser(intent, "Test");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                timber.log.Timber.d("start gallery activity");
                // Request code 2 must match the code the activity checks for in its result
                // handling.
                activity.startActivityForResult(chooser, 2);
            } else {
                timber.log.Timber.d("cannot start gallery activity");
            }
        } else if (choice.intValue() == 1) {
            // storage permission is only needed below API 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.dispatchTakePictureIntent();
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                timber.log.Timber.d("permission not granted");
                // When a rationale should be shown, no request is made here, so the camera does
                // not open on this click.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    timber.log.Timber.d("show explanation");
                } else {
                    timber.log.Timber.d("request permission");
                    // Request code 4 must match the code the activity checks for when the
                    // permission result arrives.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                }
            } else {
                timber.log.Timber.d("permission is granted");
                activity.dispatchTakePictureIntent();
            }
        }
    }
    
    public PhotoSourceChooser(AddUpdateActivity addUpdateActivity) {
        this.addUpdateActivity = addUpdateActivity;
    }
}
