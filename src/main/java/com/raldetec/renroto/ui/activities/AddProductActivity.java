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
import app.mobile.core.ui.consumers.BaseActivity;
import app.ui.consumers.FieldTextForwarder;
import app.ui.consumers.ProductFormBinder;
import app.ui.consumers.ProductHintListener;
import app.ui.consumers.ProductResultListener;
import app.ui.consumers.ScheduleFormConsumer;
import app.ui.consumers.SoldOutListener;
import app.flow.ProductViewModel;

import g.a.e_2;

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
        e_2 nameTextObservable = f.d.a.c.a.m0(nameEditText).new a_2();
        subscriptions.c(nameTextObservable.n(new FieldTextForwarder(this.viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // React to focus changes on the name field.
        e_2 nameFocusObservable = f.d.a.c.a.s(nameEditText);
        // nameEditText feeds both the text and focus streams, and it is also handed to
        // ProductFormBinder.
        subscriptions.c(nameFocusObservable.n(new ProductHintListener(this, nameEditText), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // Attach the text watcher to the "amount" field.
        TextInputEditText amountEditText = findViewById(R.id.text_amount);
        // The watcher is attached to the field itself, apart from the stream below that carries
        // amount text to ScheduleFormConsumer.
        amountEditText.addTextChangedListener(new CurrencyTextWatcher());

        // Push changes of the "amount" field to the view model.
        e_2 amountTextObservable = f.d.a.c.a.m0(amountEditText).new a_2();
        subscriptions.c(amountTextObservable.n(new ScheduleFormConsumer(this.viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // React to focus changes on the amount field.
        e_2 amountFocusObservable = f.d.a.c.a.s(amountEditText);
        subscriptions.c(amountFocusObservable.n(new AddProductHintConsumer(this, amountEditText), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // Wire up the sold out views.
        View soldOutView = findViewById(R.id.view_sold_out);
        // soldOutView takes no input of its own. It is only passed to ProductFormBinder along with
        // the switch.
        SwitchCompat soldOutSwitch = findViewById(R.id.switch_sold_out);
        e_2 soldOutSwitchObservable = f.d.a.c.a.j(soldOutSwitch).new a_2();
        subscriptions.c(soldOutSwitchObservable.n(new SoldOutListener(this.viewModel), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // Wire up a product observer.
        e_2 productObservable = this.viewModel.product;
        subscriptions.c(productObservable.n(new ProductFormBinder(nameEditText, amountEditText, soldOutView, soldOutSwitch), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));

        // Wire up a save observer.
        e_2 savedObservable = this.viewModel.saved;
        subscriptions.c(savedObservable.n(new ProductResultListener(this), g.a.o.b.a.e, g.a.o.b.a.c, g.a.o.b.a.d));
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
            this.viewModel.amount.e(true);
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
