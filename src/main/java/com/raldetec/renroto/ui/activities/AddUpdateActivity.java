/*
 * Runs the form for writing or editing an Update: views feed an UpdateViewModel through Rx
 * streams, view model streams drive the views back, and every subscription is kept in
 * subscriptions. Photos arrive two ways: a result for request code 2 pushes the picked URI into
 * localUris, while dispatchTakePictureIntent creates a file, sends its URI to sourceUris and
 * starts the camera with request code 3, whose success emits photoTaken. The result of permission
 * request 4 either starts the camera or emits retryFlags. onDestroy releases the view model's
 * disposables.
 */
package com.raldetec.renroto.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Update;

import app.ui.consumers.SaveUpdateClickHandler;
import app.ui.consumers.RemovePhotoClickHandler;
import app.ui.consumers.AddUpdateResultConsumer;
import app.ui.consumers.DueDateClickHandler;
import app.ui.consumers.DueDateButtonBinder;
import app.ui.consumers.FinishActivityHandler;
import app.ui.consumers.UpdateCaptionTextListener;
import app.ui.consumers.PhotoBitmapConsumer;
import app.ui.consumers.PhotoDialogOpener;
import app.ui.consumers.PhotoStateUpdater;
import app.ui.consumers.ProfilePictureLoader;
import app.ui.consumers.ScheduleDatePickerConsumer;
import app.ui.consumers.TimePickerHandler;
import app.ui.consumers.UpdateFormBinder;
import app.flow.UpdateViewModel;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddUpdateActivity extends BaseActivity
{
    /**
     * Joda pattern for labels made of a short month name and day, then 'at' and a 12-hour time
     * with an AM/PM marker; Joda formatters are immutable, so one static instance can be shared.
     */
    public static final org.joda.time.format.DateTimeFormatter dateFormatter = org.joda.time.format.DateTimeFormat.forPattern("MMM d 'at' h:mm a");

    /**
     * Set in onCreate and read by every handler and callback below, so none of them may run before
     * it exists.
     */
    public UpdateViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_update);

        // Extract the update from the intent, if present.
        Update update = null;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Stays null when there are no extras or no update under this key, and that null is
            // passed to the view model as is.
            update = bundle.getParcelable("com.raldetec.renroto.intent_update");
        }

        // Initialize the view model.
        this.viewModel = new UpdateViewModel(getServices(), update);

        // Bind the avatar image to the view model.
        final ImageView profilePictureView = findViewById(R.id.image_avatar);
        Observable identitiesObservable = this.viewModel.identities;
        subscriptions.add(identitiesObservable.subscribe(new ProfilePictureLoader(profilePictureView)));

        // Handle cancel button clicks.
        final ImageButton cancelButton = findViewById(R.id.button_cancel);
        Observable cancelButtonObservable = com.jakewharton.rxbinding2.view.RxView.clicks(cancelButton);
        subscriptions.add(cancelButtonObservable.subscribe(new FinishActivityHandler(this)));

        // Push caption changes to the view model.
        EditText captionEditView = findViewById(R.id.text_caption);
        // skipInitialValue drops the emission RxBinding makes on subscribe, so the view model only
        // receives later caption changes.
        Observable captionObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(captionEditView).skipInitialValue();
        subscriptions.add(captionObservable.subscribe(new UpdateCaptionTextListener(this.viewModel)));

        // Handle photo button clicks.
        final View photoButton = findViewById(R.id.button_photo);
        // Kept for PhotoStateUpdater below, which updates this label as hasPhoto changes.
        final Button photoButtonLabel = findViewById(R.id.button_photo_label);
        Observable photoButtonObservable = com.jakewharton.rxbinding2.view.RxView.clicks(photoButton);
        subscriptions.add(photoButtonObservable.subscribe(new PhotoDialogOpener(this)));

        // Update the photo view and the photo button label in response to view model changes.
        final View photoView = findViewById(R.id.view_photo);
        final ImageView imageView = findViewById(R.id.image);
        Observable busyObservable = this.viewModel.hasPhoto;
        // observeOn moves emissions to the main thread before the consumer touches photoView and
        // the label, since Android views may only be changed there.
        subscriptions.add(busyObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PhotoStateUpdater(photoView, photoButtonLabel)));

        // Update the image view when the bitmaps change.
        Observable bitmapsObservable = this.viewModel.bitmaps;
        // Also moved to the main thread, because imageView is changed by the consumer.
        subscriptions.add(bitmapsObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PhotoBitmapConsumer(imageView)));

        // Handle remove photo button clicks.
        ImageButton removePhotoButton = findViewById(R.id.button_remove_photo);
        Observable removePhotoButtonObservable = com.jakewharton.rxbinding2.view.RxView.clicks(removePhotoButton);
        subscriptions.add(removePhotoButtonObservable.subscribe(new RemovePhotoClickHandler(this)));

        // Handle date button clicks.
        final Button dateButton = findViewById(R.id.button_date);
        Observable dateButtonObservable = com.jakewharton.rxbinding2.view.RxView.clicks(dateButton);
        subscriptions.add(dateButtonObservable.subscribe(new DueDateClickHandler(this)));

        // Bind to updates and reactively update each of the form elements.
        Observable updatesObservable = this.viewModel.updates;
        subscriptions.add(updatesObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UpdateFormBinder(captionEditView, imageView, dateButton)));

        // Bind to due dates.
        Observable datesObservable = this.viewModel.pickDate;
        // pickDate, pickTime, pickedDueAt and savedUpdate subscribe without observeOn, so their
        // consumers run on whichever thread emits.
        subscriptions.add(datesObservable.subscribe(new ScheduleDatePickerConsumer(this)));

        // Bind to the view model's errors.
        Observable errorsObservable = this.viewModel.pickTime;
        subscriptions.add(errorsObservable.subscribe(new TimePickerHandler(this)));

        // Bind the date button to identity subject updates.
        Observable identitySubjectObservable = this.viewModel.pickedDueAt;
        subscriptions.add(identitySubjectObservable.subscribe(new DueDateButtonBinder(dateButton)));

        // Handle save button clicks.
        final Button saveButton = findViewById(R.id.button_save);
        Observable saveButtonObservable = com.jakewharton.rxbinding2.view.RxView.clicks(saveButton);
        subscriptions.add(saveButtonObservable.subscribe(new SaveUpdateClickHandler(this)));

        // Subscribe to the pending update to handle the save result.
        Observable pendingUpdatesObservable = this.viewModel.savedUpdate;
        subscriptions.add(pendingUpdatesObservable.subscribe(new AddUpdateResultConsumer(this)));
    }

    @Override
    public void onDestroy()
    {
        // Disposes the view model's own subscriptions, which are separate from the activity's
        // subscriptions, before the activity is torn down.
        this.viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        timber.log.Timber.d("onActivityResult requestCode=%s resultCode=%s", requestCode, resultCode);

        // Code 2 carries a picked content URI in the result intent; code 3 carries nothing to
        // read, as the camera wrote to the EXTRA_OUTPUT file. Other codes and cancelled results
        // only reach super.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            Uri uri = data.getData();

            timber.log.Timber.d("received uri: %s", uri);

            // RxJava 2 subjects reject null, so a null URI is dropped rather than passed to
            // onNext.
            if (uri != null) {
                this.viewModel.localUris.onNext(uri);
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            timber.log.Timber.d("capture camera");

            // Signals that the file whose URI went to sourceUris before launch now holds the
            // photo.
            this.viewModel.photoTaken.onNext(true);
        }

        // Every result, handled or not, is still passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        // An empty grantResults means the request was interrupted and is treated like a denial:
        // retryFlags emits instead of the camera starting.
        if (requestCode == 4) {

            // The permission was granted, launch the camera.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                this.viewModel.retryFlags.onNext(true);
            }
        }
    }

    /**
     * Builds a unique JPEG file: prefix JPEG_ plus the 15-character yyyyMMdd_HHmmss stamp plus _,
     * to which createTempFile appends random digits and .jpg. An IOException from createTempFile
     * reaches the caller.
     */
    public final File createImageFile() throws IOException
    {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File appDir = new File(storageDir, "Link My Photos");

        // The subfolder is used if it exists or mkdirs succeeds; if creation fails, the file goes
        // straight into the pictures folder after logging.
        if (!appDir.exists()) {

            boolean success = appDir.mkdirs();

            if (success) {
                storageDir = appDir;
            } else {
                timber.log.Timber.e("Failed to create directory: %s", appDir.getAbsolutePath());
            }
        } else {
            storageDir = appDir;
        }

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * The output file must exist and its URI reach sourceUris before the camera starts, since the
     * result carries no data. If no activity resolves the intent, no file is made and the launch
     * below is still tried, ending in the ActivityNotFoundException handler.
     */
    public final void dispatchTakePictureIntent()
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            timber.log.Timber.d("resolve activity image capture");

            // Create the photo file where the photo should go.
            File photoFile = null;

            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                // On failure photoFile stays null, and the camera is not launched, as it would have
                // no output file.
                e.printStackTrace();

                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Continue only if the file was successfully created.
            if (photoFile != null) {

                // FileProvider turns the private file into a content URI the camera app may write
                // to; the authority must match the provider declared in the manifest.
                Uri photoURI = FileProvider.getUriForFile(this, "com.raldetec.renroto.fileprovider", photoFile);

                timber.log.Timber.d("PHOTO URI: %s", photoURI);

                // Sent before launch so the view model already knows the target when photoTaken
                // fires.
                this.viewModel.sourceUris.onNext(photoURI);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            } else {
                timber.log.Timber.e("no photo file");
                return;
            }
        }

        try {
            timber.log.Timber.d("start camera activity");
            // Request code 3 routes the result to the camera branch of onActivityResult.
            startActivityForResult(takePictureIntent, 3);
        } catch (ActivityNotFoundException e) {
            // On failure nothing is emitted to the view model, though sourceUris may already hold
            // the new URI.
            e.printStackTrace();

            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
