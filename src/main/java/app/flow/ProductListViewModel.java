/*
 * The constructor starts the product loading chain as soon as the view model is built. Each
 * emission from the repository's identity relay is paired with a page number and mapped to a
 * product load. Clicks come in through the adapter listener.
 */
package app.flow;

import app.ui.adapter.ProductAdapter;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.Product;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Product list state. It loads products for the media repository's identities and reports clicks on
 * selectedProductSubject.
 */
public class ProductListViewModel extends BaseViewModel implements ProductAdapter.ProductListener {

    /**
     * Carries one identity together with the page used when loading its products.
     */
    public static class IdentityProductPair {

        public final Identity identity;

        public final int page;

        public IdentityProductPair(Identity identity, int page) {
            this.identity = identity;
            this.page = page;
        }
    }

    /**
     * BehaviorSubject keeps the last list, so a view that subscribes late still receives the
     * current products.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<Product>> productsSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final PublishSubject<Product> selectedProductSubject = PublishSubject.create();

    public ProductListViewModel(RenroToApplication application) {
        super(application);
        // This subject is local and seeded with 1, so every pair built here carries page 1.
        io.reactivex.subjects.BehaviorSubject pageSubject = io.reactivex.subjects.BehaviorSubject.createDefault(1);
        // switchMapSingle drops the result of an older load once a new identity arrives, so only
        // the latest identity's products reach the list, delivered on the main thread.
        io.reactivex.Observable.combineLatest(this.application.mediaRepository.identityRelay, pageSubject, IdentityProductPair::new).switchMapSingle(new ResultTransformer(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.productsSubject);
    }

    @Override
    public void onProductSelected(Product product) {
        this.selectedProductSubject.onNext(product);
    }

}
