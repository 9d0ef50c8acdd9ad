package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Product;

import g.a.r.b;

public class ProductViewModel extends BaseViewModel {
    public final g.a.r.a<Product> product = g.a.r.a.s(new Product());
    public final g.a.r.b<String> name = new b<>();
    public final g.a.r.b<String> email = new b<>();
    public final g.a.r.b<Boolean> soldOut = new b<>();
    public final g.a.r.b<Boolean> amount = new b<>();
    public final g.a.r.b<Product> saved = new b<>();
    public ProductViewModel(final RenroToApplication application, final Product product) {
        super(application);
        // buffer holds the product being edited. Each field change is merged into it and fed back.
        final g.a.r.a<Product> buffer = new g.a.r.a<>();
        name.q(buffer, ProductNameMapper.INSTANCE).d(buffer);
        email.l(PercentParser.INSTANCE).q(buffer, ProductAmountUpdater.INSTANCE).d(buffer);
        soldOut.q(buffer, ProductSoldOutUpdater.INSTANCE).d(buffer);
        // amount acts as a save trigger: unsaved products are paired with the current identity,
        // while those passing ProductIdPredicate go through ProductSaveFunction.
        amount.q(buffer, ProductSelector.INSTANCE).j(ProductUnsavedPredicate.INSTANCE).q(this.application.syncManager.identityRelay, ProductIdentityMapper.INSTANCE).d(saved);
        amount.q(buffer, ProductSelector.INSTANCE).j(ProductIdPredicate.INSTANCE).p(new ProductSaveFunction(this)).m(g.a.l.b.a.a()).d(saved);
        // Wiring comes before the passed product is handed in. A null product leaves the empty
        // Product default.
        this.product.d(buffer);
        if (product != null) {
            this.product.e(product);
        }
    }
}
