/*
 * Shows an Update from the intent together with the poster's avatar and name, and lets the user
 * post it. Calls pass through a chain of view model streams: post clicks go to
 * PostUpdateSubmitHandler, confirmPost to PostUpdateConfirmHandler, sentUpdate to
 * StoragePermissionCheckHandler and removedUpdate to InstagramShareLoader. When permission request
 * 11 is granted, showPrompt is called on the view model.
 */
package com.raldetec.renroto.ui.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Update;

import app.flow.UpdateEditViewModel;
import app.ui.consumers.IdentityBinder;
import app.ui.consumers.InstagramShareLoader;
import app.ui.consumers.PostUpdateConfirmHandler;
import app.ui.consumers.PostUpdateSubmitHandler;
import app.ui.consumers.StoragePermissionCheckHandler;
import app.ui.consumers.UpdateBindConsumer;

public class PostUpdateActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public UpdateEditViewModel viewModel;
    /**
     * Public and set in onCreate but bound to nothing here; consumers given the activity, such as
     * UpdateBindConsumer, can reach it.
     */
    public ImageView mediaView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_post_update);
        Update update = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            update = extras.getParcelable("com.raldetec.renroto.intent_update");
        }
        this.viewModel = new UpdateEditViewModel(getServices(), update);
        // IdentityBinder gets the avatar image and username text views directly rather than the
        // activity.
        disposables.add(this.viewModel.identitySubject.subscribe(new IdentityBinder(findViewById(R.id.image_avatar), findViewById(R.id.text_username))));
        this.mediaView = findViewById(R.id.image_media);
        disposables.add(this.viewModel.updateSubject.subscribe(new UpdateBindConsumer(this, findViewById(R.id.text_caption))));
        disposables.add(com.jakewharton.rxbinding2.view.RxView.clicks(findViewById(R.id.button_post)).subscribe(new PostUpdateSubmitHandler(this)));
        disposables.add(this.viewModel.confirmPost.subscribe(new PostUpdateConfirmHandler(this)));
        disposables.add(this.viewModel.sentUpdate.subscribe(new StoragePermissionCheckHandler(this)));
        disposables.add(this.viewModel.removedUpdate.subscribe(new InstagramShareLoader(this)));
    }

    @Override
    public void onDestroy() {
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 11 is handled. An interrupted request gives an empty array, and only
        // the first entry is checked.
        if (requestCode == 11 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A denial or any other request code leads to no action here.
            this.viewModel.showPrompt();
        }
    }
}
