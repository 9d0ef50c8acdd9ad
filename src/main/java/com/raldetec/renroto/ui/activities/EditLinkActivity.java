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
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.EditLinkFlagSetter;
import app.ui.consumers.MediaBinder;
import app.ui.consumers.MediaResultReturner;
import app.ui.consumers.NameTextListener;
import app.ui.consumers.OpenTagProductHandler;
import app.ui.consumers.PayPalDialogOpener;
import app.ui.consumers.PayPalSavedLogger;
import app.ui.consumers.SegmentSelector;
import app.ui.consumers.UriHintBinder;

import g.a.e_2;
import g.a.n.d_2;

/**
 * Screen for editing one Media item: its link type, URI and tagged product. Results come back from
 * the product picker through onActivityResult.
 */
public class EditLinkActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public MediaEditViewModel viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 5 with RESULT_OK is read. A null bundle is skipped, but if the product
        // extra is missing, getParcelable returns null and that null is passed to product.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Product product = bundle.getParcelable("com.raldetec.renroto.intent_product");
                viewModel.productSubject.e(product);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_link);

        // Without extras, or without the media extra, media stays null and is passed to
        // MediaEditViewModel as null.
        Bundle extras = getIntent().getExtras();
        Media media = null;
        if (extras != null) {
            media = extras.getParcelable("com.raldetec.renroto.intent_media");
        }
        viewModel = new MediaEditViewModel(getRepository(), media);

        SegmentedButtonGroup typeSelectorGroup = findViewById(R.id.segmented_button_group);
        // The segmented group reports clicks through a listener, not a stream, so it is not added
        // to disposables.
        typeSelectorGroup.setOnClickedButtonListener(new SegmentSelector(viewModel));

        d_2<Throwable> onError = g.a.o.b.a.e;
        g.a.n.a onComplete = g.a.o.b.a.c;
        d_2<Object> onSubscribe = g.a.o.b.a.d;

        TextInputLayout uriView = findViewById(R.id.view_uri);
        TextInputEditText uriText = findViewById(R.id.text_uri);
        // Focus changes on the URI field go to a hint binder, and text changes go to
        // NameTextListener.
        g.a.m.b uriFocusSubscription = f.d.a.c.a.s(uriText)
            .n(
                new UriHintBinder(this, uriText),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(uriFocusSubscription);

        f.f.a.a<CharSequence> uriChanges = f.d.a.c.a.m0(uriText);
        g.a.m.b uriChangesSubscription = uriChanges.new a_2()
            .n(
                new NameTextListener(viewModel),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(uriChangesSubscription);

        Button tagProductButton = findViewById(R.id.button_tag_product);
        e_2 tagProductClicks = f.d.a.c.a.k(tagProductButton);
        OpenTagProductHandler tagProductClickObserver = new OpenTagProductHandler(this);
        g.a.m.b tagProductClickSubscription = tagProductClicks.n(
            tagProductClickObserver,
            onError,
            onComplete,
            onSubscribe
        );
        disposables.add(tagProductClickSubscription);

        View productView = findViewById(R.id.view_product);
        TextView productNameText = findViewById(R.id.text_product_name);
        Button removeProductButton = findViewById(R.id.button_remove_product);

        // Remove-product taps go to EditLinkFlagSetter, with this activity as its argument.
        e_2 removeProductClicks = f.d.a.c.a.k(removeProductButton);
        EditLinkFlagSetter removeProductClickObserver = new EditLinkFlagSetter(this);
        g.a.m.b removeProductClickSubscription = removeProductClicks.n(
            removeProductClickObserver,
            onError,
            onComplete,
            onSubscribe
        );
        disposables.add(removeProductClickSubscription);

        ImageView imageView = findViewById(R.id.image);
        TextView captionEdit = findViewById(R.id.text_caption);

        // MediaBinder receives every widget that shows media state, including the type selector
        // and the URI field that feeds changes back.
        g.a.m.b mediaObserver = viewModel.mediaUpdates
            .n(
                new MediaBinder(
                    imageView,
                    captionEdit,
                    typeSelectorGroup,
                    uriView,
                    tagProductButton,
                    productView,
                    productNameText,
                    uriText
                ),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(mediaObserver);

        g.a.m.b savingFinished = viewModel.savedMediaSubject
            .n(
                new MediaResultReturner(this),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(savingFinished);

        // Only payPalPrompt passes through .m(g.a.l.b.a.a()) before its dialog opener.
        g.a.m.b payPalPrompt = viewModel.identitySubject
            .m(g.a.l.b.a.a())
            .n(
                new PayPalDialogOpener(this),
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(payPalPrompt);

        // PayPalSavedLogger.INSTANCE is one shared consumer, not a new object per screen.
        g.a.m.b payPalResult = viewModel.identitySaveSubject
            .n(
                PayPalSavedLogger.INSTANCE,
                onError,
                onComplete,
                onSubscribe
            );
        disposables.add(payPalResult);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The view model's disposables are cleared before super.onDestroy.
        viewModel.disposables.d();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Save only emits true. MediaResultReturner acts once saveFinished emits.
            viewModel.saveTrigger.e(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
