package com.raldetec.renroto.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.renroto.R;
import com.raldetec.renroto.models.Product;

import app.flow.ProductListViewModel;
import app.ui.consumers.ProductResultReturner;
import app.ui.consumers.ProductsLoadListener;
import app.ui.adapter.ProductAdapter;

import io.reactivex.functions.Consumer;

/**
 * Screen controller for [TagProductActivity].
 */

public class TagProductActivity extends BaseActivity {

    /**
     * Same value as Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_RESULT = 0;

    /** ViewModel backing this screen. */
    public ProductListViewModel viewModel;

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is receiving a result.
     *
     * @param requestCode Integer value of the request we're responding to.
     * @param resultCode  Integer value of the result code, returned by the child Activity.
     * @param data        [Intent] containing result data that was returned.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent data) {
        // The 6 must match the request code passed when AddProductActivity is started from the
        // options menu.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            // Without extras the result is ignored and this screen stays open.
            if (extras != null) {
                // The product is passed back under the same extra key it arrived with, so the
                // caller of this screen reads the same key.
                Product product = extras.getParcelable("com.raldetec.renroto.intent_product");
                setResult(RESULT_OK, new Intent().putExtra("com.raldetec.renroto.intent_product", product));
                finish();
            }
        }
        // The superclass is called in every case, also after finish().
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is initializing.
     *
     * @param savedInstanceState Essential information from the previous state in the life cycle.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_product);

        // Create the ViewModel
        viewModel = new ProductListViewModel(getAppComponent());

        // Create the adapter
        RecyclerView recycler = findViewById(R.id.recycler_products);
        // The list's own size does not depend on adapter contents, so item changes need not
        // relayout the RecyclerView.
        recycler.setHasFixedSize(true);
        ProductAdapter adapter = new ProductAdapter(viewModel);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));

        // Handle updates to the data set
        disposables.add(viewModel.productsSubject.subscribe(new ProductsLoadListener(adapter)));
        disposables.add(viewModel.selectedProductSubject.subscribe(new ProductResultReturner(this)));
    }

    /**
     * Initializes the contents of the [Activity]'s standard options [Menu].
     *
     * @param menu Options menu in which you place your items.
     * @return    True for the [Menu] to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.tag_product, menu);
        // Returning true shows the tag_product menu.
        return true;
    }

    /**
     * [Activity] lifecycle listener.
     * Called when the [Activity] is being destroyed, after [onStop].
     */
    @Override
    public void onDestroy() {
        viewModel.disposables.dispose();
        super.onDestroy();
    }

    /**
     * Called whenever an [Item] in the options [Menu] is selected.
     *
     * @param item Menu item that was selected.
     * @return     Whether the menu selection is consumed.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // Request code 6 ties the reply back to the check in onActivityResult.
            startActivityForResult(new Intent(this, AddProductActivity.class),
                    6);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
