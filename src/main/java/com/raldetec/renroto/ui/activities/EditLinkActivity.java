/*
 * Edits one Media item received as a parcelable intent extra. The screen has a segmented type
 * selector, a URI field, and a tagged product that can be added or removed. User input flows into
 * MediaEditViewModel, and mediaUpdates drives MediaBinder, which is given every widget on the
 * form. A product chosen elsewhere comes back with request code 5 and is pushed into
 * productSubject. Saving emits on saveTrigger, saved media goes to MediaResultReturner, and
 * payPalPrompt emissions reach PayPalDialogOpener on the main thread.
 */
package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Media;
import com.raldetec.renroto.models.Product;

import app.flow.MediaEditViewModel;
import app.ui.consumers.RemoveProductClickHandler;
import app.ui.consumers.MediaBinder;
import app.ui.consumers.MediaResultReturner;
import app.ui.consumers.NameTextListener;
import app.ui.consumers.OpenTagProductHandler;
import app.ui.consumers.PayPalDialogOpener;
import app.ui.consumers.PayPalSavedLogger;
import app.ui.consumers.SegmentSelector;
import app.ui.consumers.UriHintBinder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class EditLinkActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Built in onCreate from the repository and the media extra. Every listener and binder on this
     * screen works through it.
     */
    public MediaEditViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5 with RESULT_OK is read. A result without extras is ignored;
        // otherwise the parcelled product is pushed into productSubject.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Product product = bundle.getParcelable("com.raldetec.renroto.intent_product");
                viewModel.productSubject.onNext(product);
            }
        }
        // super runs for every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_link);

        Bundle extras = getIntent().getExtras();
        // media stays null when the intent carries no extras, and the view model is then built
        // with null.
        Media media = null;
        if (extras != null) {
            media = extras.getParcelable("com.raldetec.renroto.intent_media");
        }
        viewModel = new MediaEditViewModel(getRepository(), media);

        SegmentedButtonGroup typeSelectorGroup = findViewById(R.id.segmented_button_group);
        // The segment listener is a plain callback, not an Rx subscription, so nothing is added to
        // disposables for it.
        typeSelectorGroup.setOnClickedButtonListener(new SegmentSelector(viewModel));

        TextInputLayout uriView = findViewById(R.id.view_uri);
        TextInputEditText uriText = findViewById(R.id.text_uri);
        // UriHintBinder receives this activity, the URI field, and each focus gain or loss.
        io.reactivex.disposables.Disposable uriFocusSubscription = com.jakewharton.rxbinding2.view.RxView.focusChanges(uriText)
            .subscribe(new UriHintBinder(this, uriText));
        disposables.add(uriFocusSubscription);

        com.jakewharton.rxbinding2.InitialValueObservable<CharSequence> uriChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(uriText);
        // URI edits after the starting text go to NameTextListener.
        io.reactivex.disposables.Disposable uriChangesSubscription = uriChanges.skipInitialValue()
            .subscribe(new NameTextListener(viewModel));
        disposables.add(uriChangesSubscription);

        Button tagProductButton = findViewById(R.id.button_tag_product);
        Observable tagProductClicks = com.jakewharton.rxbinding2.view.RxView.clicks(tagProductButton);
        OpenTagProductHandler tagProductClickObserver = new OpenTagProductHandler(this);
        // Taps on the tag product button go to OpenTagProductHandler, which receives this
        // activity.
        io.reactivex.disposables.Disposable tagProductClickSubscription = tagProductClicks.subscribe(tagProductClickObserver);
        disposables.add(tagProductClickSubscription);

        View productView = findViewById(R.id.view_product);
        TextView productNameText = findViewById(R.id.text_product_name);
        Button removeProductButton = findViewById(R.id.button_remove_product);

        // Remove-product taps go to RemoveProductClickHandler, with this activity as its argument.
        Observable removeProductClicks = com.jakewharton.rxbinding2.view.RxView.clicks(removeProductButton);
        RemoveProductClickHandler removeProductClickObserver = new RemoveProductClickHandler(this);
        io.reactivex.disposables.Disposable removeProductClickSubscription = removeProductClicks.subscribe(removeProductClickObserver);
        disposables.add(removeProductClickSubscription);

        ImageView imageView = findViewById(R.id.image);
        TextView captionEdit = findViewById(R.id.text_caption);

        // MediaBinder receives the image, caption, type selector, URI layout, tag button, product
        // panel, product name and URI field. This lets each mediaUpdates emission refresh all of
        // them at once.
        io.reactivex.disposables.Disposable mediaObserver = viewModel.mediaUpdates
            .subscribe(new MediaBinder(
                    imageView,
                    captionEdit,
                    typeSelectorGroup,
                    uriView,
                    tagProductButton,
                    productView,
                    productNameText,
                    uriText
                ));
        disposables.add(mediaObserver);

        // Each savedMediaSubject emission is handed to MediaResultReturner along with this
        // activity.
        io.reactivex.disposables.Disposable savingFinished = viewModel.savedMediaSubject
            .subscribe(new MediaResultReturner(this));
        disposables.add(savingFinished);

        // Only payPalPrompt passes through observeOn(mainThread()) before its dialog opener.
        io.reactivex.disposables.Disposable payPalPrompt = viewModel.payPalPrompt
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new PayPalDialogOpener(this));
        disposables.add(payPalPrompt);

        // payPalSaved emissions go to the single shared PayPalSavedLogger instance, on whatever
        // thread they arrive.
        io.reactivex.disposables.Disposable payPalResult = viewModel.payPalSaved
            .subscribe(PayPalSavedLogger.INSTANCE);
        disposables.add(payPalResult);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the shared save menu. Returning true shows it.
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The view model's own disposables are released before the base class tears down the
        // activity.
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Save only emits true. MediaResultReturner acts once savedMediaSubject emits.
            viewModel.saveTrigger.onNext(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
