/*
 * Product edit form state: a private buffer holds the product being edited, field edits from name,
 * amountText and soldOut mutate and re-emit it, and save requests route it to saved. The product
 * subject seeds the buffer, first with a blank Product and then with the one passed in.
 */
package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Product;

import io.reactivex.subjects.PublishSubject;

public class ProductViewModel extends BaseViewModel {
    public final io.reactivex.subjects.BehaviorSubject<Product> product = io.reactivex.subjects.BehaviorSubject.createDefault(new Product());
    public final io.reactivex.subjects.PublishSubject<String> name = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<String> amountText = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> soldOut = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Boolean> saveRequests = PublishSubject.create();
    public final io.reactivex.subjects.PublishSubject<Product> saved = PublishSubject.create();
    public ProductViewModel(final RenroToApplication application, final Product product) {
        super(application);
        // buffer is the working copy every edit reads through withLatestFrom and writes back to;
        // each updater changes the same Product object and re-emits it.
        final io.reactivex.subjects.BehaviorSubject<Product> buffer = io.reactivex.subjects.BehaviorSubject.create();
        name.withLatestFrom(buffer, ProductNameMapper.INSTANCE).subscribe(buffer);
        // Amount text is converted to hundredths first, so "2.5" is stored as 250 and bad input as
        // 0.
        amountText.map(PercentParser.INSTANCE).withLatestFrom(buffer, ProductAmountUpdater.INSTANCE).subscribe(buffer);
        soldOut.withLatestFrom(buffer, ProductSoldOutUpdater.INSTANCE).subscribe(buffer);
        // saveRequests is the save trigger: unsaved products are paired with the current identity,
        // while those passing ProductIdPredicate go through ProductSaveFunction.
        saveRequests.withLatestFrom(buffer, ProductSelector.INSTANCE).filter(ProductUnsavedPredicate.INSTANCE).withLatestFrom(this.application.mediaRepository.identityRelay, ProductIdentityMapper.INSTANCE).subscribe(saved);
        saveRequests.withLatestFrom(buffer, ProductSelector.INSTANCE).filter(ProductIdPredicate.INSTANCE).switchMapSingle(new ProductSaveFunction(this)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(saved);
        // Connecting product only after the edit chains exist makes the default blank Product
        // reach buffer immediately, so buffer always has a value before any edit arrives.
        this.product.subscribe(buffer);
        // A null product leaves the blank default in place.
        if (product != null) {
            this.product.onNext(product);
        }
    }
}
