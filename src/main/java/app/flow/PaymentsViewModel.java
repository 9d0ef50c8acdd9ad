package app.flow;

import com.raldetec.renroto.RenroToApplication;
import com.raldetec.renroto.models.Identity;
import com.raldetec.renroto.models.PaymentNotification;
import com.raldetec.renroto.models.Product;

import f.h.a.d.adapter.OrderAdapter.OrderListener;

import g.a.r.b;

import java.util.List;

public class PaymentsViewModel extends BaseViewModel implements OrderListener {
    /**
     * Copies the identity id, index and state when built, so later identity changes do not reach
     * it.
     */
    public static class Selection {
        public final int identityId;
        public final int index;
        public final int state;

        public Selection(Identity identity, int index, int state) {
            this.identityId = identity.id;
            this.index = index;
            this.state = state;
        }
    }

    public final b<Boolean> saving = new b<>();
    public final g.a.r.a<Integer> pageIndex = g.a.r.a.s(0);
    public final g.a.r.a<List<PaymentNotification>> paymentNotifications = new g.a.r.a<>();
    public final g.a.r.a<List<Product>> products = new g.a.r.a<>();
    public final b<PaymentNotification> notificationChanges = new b<>();
    public final b<Product> productChanges = new b<>();

    public PaymentsViewModel(RenroToApplication application) {
        super(application);

        // pageCount starts at 1 and is local, so only SelectionFactory ever reads it.
        g.a.r.a<Integer> pageCount = g.a.r.a.s(1);
        // One selection stream is split two ways. Selections passing IsZeroCountPredicate feed
        // paymentNotifications through PageFetchFunction. Selections with state 1 feed products.
        g.a.e_2<Selection> selections = g.a.e_2.f(
                this.application.syncManager.identityRelay,
                pageCount,
                pageIndex,
                saving,
                SelectionFactory.INSTANCE
        );
        selections
                .j(IsZeroCountPredicate.INSTANCE)
                .p(new PageFetchFunction(this))
                .m(g.a.l.b.a.a())
                .d(paymentNotifications);

        selections
                .j(SelectionCountFilter.INSTANCE)
                .p(new PaymentResultMapper(this))
                .m(g.a.l.b.a.a())
                .d(products);

        // This has to stay last, so both branches reading saving are built before it first gets
        // true.
        saving.e(true);
    }

    @Override
    public void onProductSelected(Product product) {
        productChanges.e(product);
    }
}
