/*
 * Chooses among three paths by API level and permission state. It either calls showPrompt
 * directly, shows an explanatory dialog whose answer leads to a permission request, or makes the
 * system permission request at once. Both request paths use code 11, so the activity's permission
 * result handling must check for that same code.
 */
package app.ui.consumers;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import app.ui.dialogs.ConfirmDialogFragment;
import io.reactivex.functions.Consumer;

/**
 * Shares the update straight away when storage access isn't needed or is already granted.
 * Otherwise it goes through the permission call.
 */
public final class StoragePermissionCheckHandler implements Consumer {
   public final PostUpdateActivity activity;

   public StoragePermissionCheckHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      timber.log.Timber.d("check write external storage permission");
      // From Android 10 on no storage permission is needed
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         activity.viewModel.showPrompt();
      } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
         // This returns true when the user has declined before without choosing not to be asked
         // again. In that case an explanation is shown first.
         if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.message = "Link My Photos requires the ability to write to your external storage to send a photo to Instagram.";
            // Any emission from the dialog triggers the permission request, because
            // StoragePermissionRequestHandler ignores the value. The subscription is tied to the
            // activity's disposables.
            io.reactivex.disposables.Disposable disposable = dialog.result.subscribe(new StoragePermissionRequestHandler(activity));
            activity.disposables.add(disposable);
            dialog.show(activity.getSupportFragmentManager(), "PermissionDialog");
         } else {
            // When no rationale is needed, for example on the first request, the system dialog is
            // requested directly. After a permanent denial the system may report denied without
            // showing any dialog.
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
         }
      } else {
         activity.viewModel.showPrompt();
      }
   }
}
