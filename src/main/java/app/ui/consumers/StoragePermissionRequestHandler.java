/*
 * Whatever value it receives, asks the system for write-external-storage permission with request
 * code 11. The answer is delivered to the post-update activity's permission result callback.
 */
package app.ui.consumers;

import android.Manifest;

import com.raldetec.renroto.ui.activities.PostUpdateActivity;

import io.reactivex.functions.Consumer;

public final class StoragePermissionRequestHandler implements Consumer {
   public final PostUpdateActivity activity;

   public StoragePermissionRequestHandler(PostUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      androidx.core.app.ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
   }
}
