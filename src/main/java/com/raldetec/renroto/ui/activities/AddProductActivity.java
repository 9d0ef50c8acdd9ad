package com.raldetec.renroto.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Product;

import app.renroto.data.CurrencyTextWatcher;
import app.ui.consumers.AddProductHintConsumer;
import app.ui.consumers.FieldTextForwarder;
import app.ui.consumers.ProductFormBinder;
import app.ui.consumers.ProductHintListener;
import app.ui.consumers.ProductResultListener;
import app.ui.consumers.ProductAmountTextListener;
import app.ui.consumers.SoldOutListener;
import app.flow.ProductViewModel;

import io.reactivex.Observable;

public class AddProductActivity extends BaseActivity
{
    public static final int defaultCode = 0;

    public ProductViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_product);

        // Retrieve a Product record from the intent, if it exists.
        Product product = null;
        // With no extras, or no matching key, product stays null and the view model is given null.
        // The key must match the one the sender used.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            product = bundle.getParcelable("com.raldetec.renroto.intent_product");
        }

        // Initialize the view model.
        this.viewModel = new ProductViewModel(getServices(), product);

        // Get the name and observe changes so we can push them to the view model.
        final TextInputEditText nameEditText = findViewById(R.id.text_name);
        // this.viewModel must already be assigned here, because every consumer below is handed it.
        Observable nameTextObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(nameEditText).skipInitialValue();
        subscriptions.add(nameTextObservable.subscribe(new FieldTextForwarder(this.viewModel)));

        // React to focus changes on the name field.
        Observable nameFocusObservable = com.jakewharton.rxbinding2.view.RxView.focusChanges(nameEditText);
        // nameEditText feeds both the text and focus streams, and it is also handed to
        // ProductFormBinder.
        subscriptions.add(nameFocusObservable.subscribe(new ProductHintListener(this, nameEditText)));

        // Attach the text watcher to the "amount" field.
        TextInputEditText amountEditText = findViewById(R.id.text_amount);
        // The watcher is attached to the field itself, apart from the stream below that carries
        // amount text to ProductAmountTextListener.
        amountEditText.addTextChangedListener(new CurrencyTextWatcher());

        // Push changes of the "amount" field to the view model.
        Observable amountTextObservable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(amountEditText).skipInitialValue();
        subscriptions.add(amountTextObservable.subscribe(new ProductAmountTextListener(this.viewModel)));

        // React to focus changes on the amount field.
        Observable amountFocusObservable = com.jakewharton.rxbinding2.view.RxView.focusChanges(amountEditText);
        subscriptions.add(amountFocusObservable.subscribe(new AddProductHintConsumer(this, amountEditText)));

        // Wire up the sold out views.
        View soldOutView = findViewById(R.id.view_sold_out);
        // soldOutView takes no input of its own. It is only passed to ProductFormBinder along with
        // the switch.
        SwitchCompat soldOutSwitch = findViewById(R.id.switch_sold_out);
        Observable soldOutSwitchObservable = com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(soldOutSwitch).skipInitialValue();
        subscriptions.add(soldOutSwitchObservable.subscribe(new SoldOutListener(this.viewModel)));

        // Wire up a product observer.
        Observable productObservable = this.viewModel.product;
        subscriptions.add(productObservable.subscribe(new ProductFormBinder(nameEditText, amountEditText, soldOutView, soldOutSwitch)));

        // Wire up a save observer.
        Observable savedObservable = this.viewModel.saved;
        subscriptions.add(savedObservable.subscribe(new ProductResultListener(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The Up arrow closes the screen without saving.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_save) {
            // Save only hands true to viewModel.amount. The outcome arrives on viewModel.saved and
            // reaches ProductResultListener.
            this.viewModel.saveRequests.onNext(true);
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
